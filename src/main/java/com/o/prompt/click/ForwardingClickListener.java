package com.o.prompt.click;

import android.view.View;

import com.renbetix.dialog.PromptDialog;

public class ForwardingClickListener implements View.OnClickListener {
    public final PromptDialog target;

    public ForwardingClickListener(PromptDialog promptDialog) {
        this.target = promptDialog;
    }

    @Override
    public void onClick(View view) {
        if (PromptDialog.getPositiveListener(target) != null) {
            PromptDialog.getPositiveListener(target).onClick(view);
        }
    }
}
