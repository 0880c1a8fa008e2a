/*
 * Displays the drawn number as a Chinese ordinal. Tapping the lot image or the explain button
 * opens ShowInfo for that number, and the reset button closes the screen. init must run before the
 * extra is applied and before ClickListener, because both use the views it looks up.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class ShowQianNO extends Activity {
	private Button btnExplain, btnReset;
	/**
	 * Used when no extras arrive; the label then keeps the text the layout defines.
	 */
	private int qianNO = 50; // 默认签号
	private LinearLayout llQian;
	private TextView tvQianNO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showqian);
		init();
		// 得到Intent里的内容，然后显示
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			qianNO = bundle.getInt("QianNO");
			tvQianNO.setText(TanslateText(qianNO));

		}
		ClickListener();

		AdControl.addAD(this);
	}

	private void init() {
		llQian = (LinearLayout) findViewById(R.id.llQian);
		tvQianNO = (TextView) findViewById(R.id.tvQianNO);
		btnExplain = (Button) findViewById(R.id.btnExplain);
		btnReset = (Button) findViewById(R.id.btnReset);
	}

	private void ClickListener() {
		llQian.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(ShowQianNO.this, ShowInfo.class);
				// qianNO is read at click time, so both routes open ShowInfo for the number
				// received.
				intent.putExtra("QianNO", qianNO);
				startActivity(intent);

			}
		});
		
		/**
		 * 签的背景改变
		 */
		llQian.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					v.setBackgroundResource(R.drawable.qian2);
				}else if(event.getAction()==MotionEvent.ACTION_UP){
					v.setBackgroundResource(R.drawable.qian);
				}
				// Returning false lets the click listener above still fire after the pressed image
				// is shown.
				return false;
			}
		});

		btnExplain.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(ShowQianNO.this, ShowInfo.class);
				intent.putExtra("QianNO", qianNO);
				startActivity(intent);

			}
		});
		btnReset.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Finishing returns to the previous screen; when that is ActivityMain, its
				// onResume registers the sensor again.
				ShowQianNO.this.finish();
			}
		});
	}

	/**
	 * This expects 1 to 100. For example, 7 gives 第七簽, 10 gives 第十簽, 30 gives 第三十簽, 42 gives
	 * 第四十二簽, 11 gives 第十一簽, and 100 or more gives 第一百簽.
	 */
	public String TanslateText(int num) {
		String[] unit = { "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		String result = null;
		// A two-digit number splits into tens and units, e.g. 42 gives topTen 4 and unitNum 2 and
		// takes the last branch: 四, 十, 二.
		if (num < 100) {
			int topTen = num / 10;
			int unitNum = num % 10;
			if (topTen == 1 && unitNum == 0) {
				result = "第十簽";
			} else if (topTen == 0 && unitNum > 0) {
				result = "第" + unit[unitNum - 1] + "簽";
			} else if (unitNum == 0) {
				result = "第" + unit[topTen - 1] + "十簽";
			} else {
				// A tens digit of 1 is dropped, so 15 reads 十五 rather than 一十五.
				result = "第" + (topTen == 1 ? "" : unit[topTen - 1]) + "十" + unit[unitNum - 1] + "簽";
			}
		} else {
			result = "第一百簽";
		}
		return result;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
