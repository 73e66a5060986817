package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 评分点击事件
public class ScoreClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public ScoreClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // Hands the rating flow to BFYMethod.score with the activity as context; the dialog and
        // view are not used.
        BFYMethod.score(activity);
    }
}
