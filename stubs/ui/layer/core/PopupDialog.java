// Stand-in for the dialog library's layer (the app's ui.layer.core.PopupDialog): the builder and
// handle of one dialog layer shown over an activity. Written from the callers.
package ui.layer.core;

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
 * A dialog layer over an activity. The setters record the settings; {@link #show()} inflates the
 * content layout into a full-screen frame with the background colour, places it by the gravity
 * and adds it to the activity's decor view; {@link #dismiss()} takes it away. It can be shown
 * again after a dismiss.
 */
public class PopupDialog {

    /** One click registration: the view id, its listener and whether it dismisses. */
    private static final class Click {
        final int id;
        final DialogCallbacks.OnClickListener listener;
        final boolean dismiss;

        Click(int id, DialogCallbacks.OnClickListener listener, boolean dismiss) {
            this.id = id;
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }

    private final Activity activity;
    private int layoutId;
    private boolean cancelableOnTouchOutside;
    private boolean cancelableOnBack;
    private int backgroundColor;
    private int gravity;
    private long animDuration;
    private DialogCallbacks.AnimCreator animCreator;
    private DialogCallbacks.DataBinder dataBinder;
    private final List<Click> clicks = new ArrayList<>();

    private FrameLayout frame;
    private View content;
    private boolean showing;
    private Animator enter;
    private Animator exit;
    private OnBackPressedCallback backCallback;

    public PopupDialog(Activity activity) {
        this.activity = activity;
    }

    /** Content layout resource. */
    public void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Whether a tap outside the content dismisses the layer. */
    public void setCancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
    }

    /** Whether back dismisses the layer. */
    public void setCancelableOnBack(boolean cancelable) {
        cancelableOnBack = cancelable;
    }

    /** Background colour (ARGB) of the frame behind the content. */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** Gravity of the content inside the frame. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Duration of the enter and exit animators, in milliseconds. */
    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setAnimCreator(DialogCallbacks.AnimCreator animCreator) {
        this.animCreator = animCreator;
    }

    public void setDataBinder(DialogCallbacks.DataBinder dataBinder) {
        this.dataBinder = dataBinder;
    }

    /** A click on view id that leaves the layer open. */
    public void setOnClick(int id, DialogCallbacks.OnClickListener listener) {
        clicks.add(new Click(id, listener, false));
    }

    /** A click on view id that dismisses the layer, then calls the listener. */
    public void setOnClickToDismiss(int id, DialogCallbacks.OnClickListener listener) {
        clicks.add(new Click(id, listener, true));
    }

    /** A click on view id dismisses the layer (the one caller passes no further ids). */
    public void setOnClickToDismiss(int id, int... ids) {
        setOnClickToDismiss(id, (dialog, view) -> {
        });
    }

    /** Whether the layer is showing. */
    public boolean isShowing() {
        return showing;
    }

    /** A view of the shown content. */
    public View getView(int id) {
        return content.findViewById(id);
    }

    /** Inflates the content anew, binds it, wires the clicks and plays the enter animator. */
    public void show() {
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
                dismiss();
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
            dataBinder.bindData(this);
        }
        for (Click click : clicks) {
            content.findViewById(click.id).setOnClickListener(clicked -> {
                if (click.dismiss) {
                    dismiss();
                }
                click.listener.onClick(this, clicked);
            });
        }
        // While the layer shows, back either dismisses it or is swallowed.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (cancelableOnBack) {
                    dismiss();
                }
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        enter = animCreator.inAnim(content);
        enter.setDuration(animDuration);
        enter.start();
    }

    /** Dismisses the layer: it stops showing at once, and its views go when the exit animator ends. */
    public void dismiss() {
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
