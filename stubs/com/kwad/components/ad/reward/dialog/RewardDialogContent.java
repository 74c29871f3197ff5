// Stands for the Kuaishou ad SDK's reward dialog view: the ad's title and description with a close button.
package com.kwad.components.ad.reward.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.model.DialogDataFactory;

public class RewardDialogContent {
    private final LinearLayout rootView;
    private final TextView titleView;
    private final TextView descriptionView;
    private ActionListener actionListener;

    public RewardDialogContent(Context context, ViewGroup container, int[] extras) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCloseClick();
                }
            }
        });
        rootView.addView(closeView);
        rootView.addView(titleView);
        rootView.addView(descriptionView);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void bind(DialogDataFactory.DialogData data) {
        titleView.setText(data.title);
        descriptionView.setText(data.description);
    }

    public View getRootView() {
        return rootView;
    }

    public interface ActionListener {
        void onCloseClick();

        void closeDialog();
    }
}
