/*
 * Shows short messages in a Toast whose view is a custom layout inflated once in the constructor.
 * Each show call sets the duration, writes the text into the layout's title TextView and
 * reattaches that same view before showing. One Toast instance is reused across calls, so cancel()
 * dismisses whatever it is currently showing.
 */
package com.zenvetro.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvetro.common.util.CCheckForm;
import com.kl.gamewmq.R;

/**
 * CCustomToast 创建一个自定义Toast(此类非通用)
 */
@SuppressLint("ShowToast")
public class CCustomToast {
	final Context mContext;
	private Toast mToast;
	private LayoutInflater layoutInflater;
	private View v;
	private TextView toastTitle;

	public CCustomToast(Context context) {
		mContext = context;
		mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		layoutInflater = LayoutInflater.from(mContext);
		v = layoutInflater.inflate(R.layout.hm_l_toast_view, null);
		toastTitle = (TextView) v.findViewById(R.id.c_toastTitle);

	}

	public void show(int resId, int duration) {
		show(mContext.getText(resId), duration);
	}

	public void show(CharSequence s, int duration) {
		mToast.setDuration(duration);
		toastTitle.setText(s);
		mToast.setView(v);
		mToast.show();
	}

	// 文字为空时不显示
	public void show(CharSequence s) {
		mToast.setDuration(Toast.LENGTH_SHORT);
		toastTitle.setText(s);
		mToast.setView(v);
		// Adding "" to the text turns a null CharSequence into "null", which isExistString
		// rejects. So null, empty or "null" text is not shown, although the text and view have
		// already been set.
		if (CCheckForm.isExistString("" + s)) {
			mToast.show();
		}
	}

	public void cancel() {
		mToast.cancel();
	}

}
