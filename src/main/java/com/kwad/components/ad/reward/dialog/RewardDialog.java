package com.kwad.components.ad.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.model.DialogDataFactory;
import com.kwad.components.core.proxy.BaseDialogFragment;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import app.crypto.StringDecoder;

import stringguard.runtime.codec.bytes.ByteStringDecoder;

import org.json.JSONObject;

public final class RewardDialog extends BaseDialogFragment implements RewardDialogContent.ActionListener {
    private RewardDialogContent contentView;
    private int[] extraIntArray;
    private Callback2 closeListener;
    private AdTemplate mAdTemplate;

    public static void show(Activity activity, AdTemplate template, Callback2 callback, int[] intArray) {
        if (template != null && activity != null) {
            String templateJson = template.toJson().toString();
            Bundle arguments = new Bundle();
            arguments.putString(ByteStringDecoder.decode(new byte[]{}, 97), templateJson);
            arguments.putIntArray(ByteStringDecoder.decode(new byte[]{}, 25), intArray);
            RewardDialog dialog = new RewardDialog();
            dialog.setCloseListener(callback);
            dialog.setArguments(arguments);
            dialog.show(activity.getFragmentManager(), ByteStringDecoder.decode(new byte[]{}, 4));
        }
    }

    @Override
    public final void onCloseClick() {
        this.dismiss();
        Callback2 listener = this.closeListener;
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public final void closeDialog() {
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ByteStringDecoder.decode(new byte[]{}, 143))) {
                try {
                    String templateJson = arguments.getString(ByteStringDecoder.decode(new byte[]{}, 115));
                    this.mAdTemplate = new AdTemplate();
                    this.mAdTemplate.parseJson(new JSONObject(templateJson));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            if (arguments.containsKey(StringDecoder.decode(new byte[]{}, 171))) {
                this.extraIntArray = arguments.getIntArray(StringDecoder.decode(new byte[]{}, 254));
            }
        }
    }

    private void setCloseListener(Callback2 listener) {
        this.closeListener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        this.contentView = new RewardDialogContent(inflater.getContext(), container, this.extraIntArray);
        this.contentView.setActionListener(this);

        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            this.getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0.0F);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        this.contentView.bind(DialogDataFactory.create(this.mAdTemplate));
        // Swallow back-key presses so the dialog cannot be dismissed with the back button.
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                return keyCode == 4 && event.getAction() == 0;
            }
        });
        return this.contentView.getRootView();
    }

    public interface Callback2 {
        void onClose();
    }
}
