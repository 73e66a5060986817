// Stand-in for the dialog library's layer manager (obfuscated o.a.a.v): it holds one layer's
// settings and views, shows the layer over the activity and dismisses it. Written from the callers.
package o.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the work of a dialog layer: the content layout is inflated into a full-screen frame with
 * the background colour, placed by the gravity and added to the activity's decor view. Field
 * {@code a} of {@link g_2} is this manager, so {@code layer.a.a()} dismisses the layer.
 */
public class v {

    /** Enter and exit animators of the content view. */
    public interface a {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    /** Fills the content once it is inflated. */
    public interface b {
        void a(g_2 layer);
    }

    /** A click on a view of the content. */
    public interface c_2 {
        void a(g_2 layer, View view);
    }

    /** One click registration: the view id, its listener and whether it dismisses. */
    private static final class Click {
        final int id;
        final c_2 listener;
        final boolean dismiss;

        Click(int id, c_2 listener, boolean dismiss) {
            this.id = id;
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }

    final Activity activity;
    /** The layer handed to the data binder and the click listeners. */
    g_2 layer;
    int layoutId;
    boolean cancelableOnTouchOutside;
    boolean cancelableOnBack;
    int backgroundColor;
    int gravity;
    long animDuration;
    a animCreator;
    b dataBinder;
    final List<Click> clicks = new ArrayList<>();

    private FrameLayout frame;
    private View content;
    private boolean showing;
    private Animator enter;
    private Animator exit;
    private OnBackPressedCallback backCallback;

    v(Activity activity) {
        this.activity = activity;
    }

    void addClick(int id, c_2 listener, boolean dismiss) {
        clicks.add(new Click(id, listener, dismiss));
    }

    boolean isShowing() {
        return showing;
    }

    View findView(int id) {
        return content.findViewById(id);
    }

    /** Inflates the content anew, binds it, wires the clicks and plays the enter animator. */
    void show() {
        if (showing) {
            return;
        }
        if (exit != null) {
            // A layer shown again while it is still leaving: the old frame goes at once.
            exit.cancel();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        frame = new FrameLayout(activity);
        frame.setBackgroundColor(backgroundColor);
        frame.setOnClickListener(view -> {
            if (cancelableOnTouchOutside) {
                a();
            }
        });
        content = LayoutInflater.from(activity).inflate(layoutId, frame, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        // Taps on the content must not reach the frame behind it (the outside tap).
        content.setClickable(true);
        frame.addView(content, params);
        decor.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (dataBinder != null) {
            dataBinder.a(layer);
        }
        for (Click click : clicks) {
            content.findViewById(click.id).setOnClickListener(clicked -> {
                if (click.dismiss) {
                    a();
                }
                click.listener.a(layer, clicked);
            });
        }
        // While the layer shows, back either dismisses it or is swallowed.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (cancelableOnBack) {
                    a();
                }
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        enter = animCreator.inAnim(content);
        enter.setDuration(animDuration);
        enter.start();
    }

    /** Dismisses the layer: it stops showing at once, and its views go when the exit animator ends. */
    public void a() {
        if (!showing) {
            return;
        }
        showing = false;
        backCallback.remove();
        enter.cancel();
        final View leaving = frame;
        Animator out = animCreator.outAnim(content);
        out.setDuration(animDuration);
        exit = out;
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                exit = null;
                if (leaving.getParent() != null) {
                    ((ViewGroup) leaving.getParent()).removeView(leaving);
                }
            }
        });
        out.start();
    }
}
