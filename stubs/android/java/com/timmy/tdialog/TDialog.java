/*
 * Stand-in for the TDialog library (com.timmy.tdialog, not served by any registry): a
 * DialogFragment over a given layout, set up through its Builder.
 */
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    private static final String TAG = "TDialog";
    private Builder params;

    public TDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Recreated by the system without its builder: nothing to show.
        if (params == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (params == null) return null;
        View root = inflater.inflate(params.layoutRes, container, false);
        final BindViewHolder holder = new BindViewHolder(root);
        for (int id : params.clickIds) {
            View v = root.findViewById(id);
            if (v != null) v.setOnClickListener(view -> {
                if (params.viewClickListener != null) params.viewClickListener.onViewClick(holder, view, this);
            });
        }
        if (params.bindViewListener != null) params.bindViewListener.bindView(holder);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || params == null) return;
        dialog.setCanceledOnTouchOutside(params.cancelableOutside);
        dialog.setOnKeyListener(params.keyListener);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = params.width > 0 ? params.width : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = params.gravity;
        lp.dimAmount = params.dimAmount;
        if (params.animRes != 0) window.setWindowAnimations(params.animRes);
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params != null && params.dismissListener != null) params.dismissListener.onDismiss(dialog);
    }

    /** Adds this dialog to the builder's FragmentManager. */
    public TDialog show() {
        params.fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private int layoutRes;
        private int width;
        private int gravity = Gravity.CENTER;
        private float dimAmount = 0.2f;
        private int animRes;
        private boolean cancelableOutside = true;
        private int[] clickIds = new int[0];
        private OnBindViewListener bindViewListener;
        private OnViewClickListener viewClickListener;
        private DialogInterface.OnKeyListener keyListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** Width as this share of the screen width. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; return this; }

        public Builder setGravity(int gravity) { this.gravity = gravity; return this; }

        public Builder setDimAmount(float dimAmount) { this.dimAmount = dimAmount; return this; }

        public Builder setDialogAnimationRes(int animRes) { this.animRes = animRes; return this; }

        public Builder setCancelableOutside(boolean cancelable) { this.cancelableOutside = cancelable; return this; }

        public Builder setOnBindViewListener(OnBindViewListener listener) { this.bindViewListener = listener; return this; }

        /** Views whose clicks go to the OnViewClickListener. */
        public Builder addOnClickListener(int... ids) { this.clickIds = ids; return this; }

        public Builder setOnViewClickListener(OnViewClickListener listener) { this.viewClickListener = listener; return this; }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) { this.keyListener = listener; return this; }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) { this.dismissListener = listener; return this; }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.params = this;
            return dialog;
        }
    }
}
