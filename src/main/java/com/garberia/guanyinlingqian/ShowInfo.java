/*
 * Shows one numbered entry loaded from the local database. Four tabs (sign text, poetry, reading,
 * allusion) swap their text into a single content view, and Up/Next step through entries 1 to 100.
 * The number comes from the QianNO extra. The current index and last chosen tab live in the
 * application-wide Config object, so each newly loaded entry reopens on the tab picked last.
 * finish resets both values to 1.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garberia.guanyinlingqian.dao.Config;
import com.garberia.guanyinlingqian.dao.DBHelper;
import com.garberia.guanyinlingqian.dao.Entity;
import com.garberia.guanyinlingqian.dao.SetData;
import com.umeng.analytics.MobclickAgent;

//显示标题、内容
public class ShowInfo extends Activity implements View.OnTouchListener {

	private TextView tvSign_T, tvPoetry, tvUnscramble, tvAllusion, tvTitle, tvQTitle, tvContent;
	/**
	 * Seeded from Config, then replaced by the intent extra when one is present.
	 */
	private int index = 1;
	private Entity entity;
	private Button btnNext, btnUp;
	/**
	 * The application context cast to Config, shared across screens, holding the selected index
	 * and tab number.
	 */
	private Config config;
	private ScrollView svContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(R.style.MyTheme);
		setContentView(R.layout.showinfo);

		config = (Config) getApplicationContext();

		index = config.getIndexId();

		init();
		loadListener();
		Bundle bundle = getIntent().getExtras();
		// Data is loaded and the index stored only when the intent carries extras.
		if (bundle != null) {
			index = bundle.getInt("QianNO");
			loadData(index);
			config.setIndexId(index);
		}
		
		AdControl.addAD(this);
	}

	private void init() {

		tvSign_T = (TextView) findViewById(R.id.tvSign_T);
		// Each tab gets this activity as its touch listener for the pressed highlight, besides the
		// click listener set in loadListener.
		tvSign_T.setOnTouchListener(this);
		tvPoetry = (TextView) findViewById(R.id.tvPoetry);
		tvPoetry.setOnTouchListener(this);
		tvUnscramble = (TextView) findViewById(R.id.tvUnscramble);
		tvUnscramble.setOnTouchListener(this);
		tvAllusion = (TextView) findViewById(R.id.tvAullusion);
		tvAllusion.setOnTouchListener(this);

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvQTitle = (TextView) findViewById(R.id.tvQTitle);
		tvContent = (TextView) findViewById(R.id.content);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnUp = (Button) findViewById(R.id.btnUp);
		svContent = (ScrollView) findViewById(R.id.svContent);

	}

	// 加载点击事件
	private void loadListener() {

		tvSign_T.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvTitle.setText("【簽文】");
				tvContent.setText(entity.getSign_T());
				// Remembers the tab so loadData can reopen it after Up or Next.
				config.setTag(1);

			}
		});

		tvPoetry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tvTitle.setText("【诗意】");
				tvContent.setText(entity.getPoetry());
				config.setTag(2);

			}
		});
		tvUnscramble.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tvTitle.setText("【解读】");
				tvContent.setText(entity.getUnscramble());
				config.setTag(3);

			}
		});

		tvAllusion.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tvTitle.setText("【典故】");
				tvContent.setText(entity.getAllusion());
				config.setTag(4);

			}
		});
		btnNext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				index++;
				// Clamps at 100 and hides Next there, e.g. from 99 one press gives 100 and hides
				// Next; any lower result shows Up again.
				if (index >= 100) {
					btnNext.setVisibility(View.INVISIBLE);
					index = 100;
				}else {
					btnUp.setVisibility(View.VISIBLE);
				}
				loadData(index);
			}
		});

		btnUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				index--;
				// Mirrors Next: clamps at 1 and hides Up, otherwise shows Next again.
				if (index <= 1) {
					btnUp.setVisibility(View.INVISIBLE);
					index = 1;
				}else {
					btnNext.setVisibility(View.VISIBLE);
				}
				loadData(index);
			}
		});
	}

	// 实现加载数据
	private void loadData(int index) {
		DBHelper dbHelper = new DBHelper(ShowInfo.this);
		// Queries the GuanYinLingQian table for the row matching index, using the columns in
		// SetData.keys.
		Cursor cursor = dbHelper.find("GuanYinLingQian", SetData.keys, index);
		if (cursor != null && cursor.moveToFirst()) {
			entity = new Entity();
			entity.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
			entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
			entity.setSign_T(cursor.getString(cursor.getColumnIndexOrThrow("sign_text")));
			entity.setPoetry(cursor.getString(cursor.getColumnIndexOrThrow("poetry")));
			entity.setUnscramble(cursor.getString(cursor.getColumnIndexOrThrow("unscramble")));
			entity.setAllusion(cursor.getString(cursor.getColumnIndexOrThrow("allusion")));
		}
		// The cursor and helper can be closed here because the values were already copied into
		// entity.
		if (cursor != null) {
			cursor.close();
		}
		dbHelper.close();
		// 判断那个页面有点击过，如果有点击过，就默认点击过的那个页面
		switch (config.getTag()) {
		// performClick runs that tab's listener, which writes the new entity's text into the
		// content view and stores the same tag again. Any other tag leaves the content view
		// unchanged.
		case 1:
			tvSign_T.performClick();
			break;
		case 2:
			tvPoetry.performClick();
			break;
		case 3:
			tvUnscramble.performClick();
			break;
		case 4:
			tvAllusion.performClick();
			break;
		default:
			break;
		}
		tvQTitle.setText(entity.getTitle());
		// Scrolls back to the top so the new text is not left at the previous scroll position.
		svContent.fullScroll(ScrollView.FOCUS_UP);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundResource(R.drawable.shape2);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundDrawable(null);
		}
		// Returning false lets the click listeners still receive the touch.
		return false;
	}

	@Override
	public void finish() {
		// Resets the shared state so the next ShowInfo opening starts at entry 1 on the first tab.
		config.setIndexId(1);
		config.setTag(1);
		super.finish();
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
