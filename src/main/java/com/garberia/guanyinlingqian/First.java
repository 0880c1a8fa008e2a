/*
 * Entry screen with four routes: shaking in ActivityMain, an instant random number shown in
 * ShowQianNO, a typed number opening ShowInfo directly, and the WebAbout page. The ad manager is
 * initialised before the layout is set and before AdControl adds its view. onResume and onPause
 * report to the analytics agent.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Random;

import net.youmi.android.AdManager;

public class First extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AdManager.init(this, "YOUMI_APP_ID", "YOUMI_APP_SECRET", 30, false);
		
		setContentView(R.layout.first);
		
		Button btnHand = (Button) findViewById(R.id.btnHand);
		btnHand.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(First.this, ActivityMain.class);
				startActivity(intent);
				
			}
		});
		Button btnRandom = (Button) findViewById(R.id.btnRandom);
		btnRandom.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// nextInt(100)+1 yields 1 to 100 inclusive, the same range ActivityMain draws
				// from.
				int number = new Random().nextInt(100)+1;
				Intent intent = new Intent(First.this, ShowQianNO.class);
				intent.putExtra("QianNO", number);
				startActivity(intent);
			}
		});
		Button btnUnscramble = (Button) findViewById(R.id.btnUnscramble);
		btnUnscramble.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//这里构建输入对话框，实现动态赋值
				First.this.showDialog(1);
				
			}
		});
		
		Button btnAbout = (Button) findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(First.this, WebAbout.class);
				startActivity(intent);
			}
		});
		
		AdControl.addAD(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// With managed dialogs, this runs once for id 1 and the dialog is reused afterwards. The
		// inflated view is captured so the OK handler can read its EditText.
		final View textEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_entry, null);
		return new AlertDialog.Builder(this).setTitle("请输入要解的签号")
				.setView(textEntryView).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						EditText editText = (EditText) textEntryView.findViewById(R.id.etNumber);
						// Empty or non-numeric input leaves number at 0, which fails the range
						// check below and shows the toast.
						int number=0;
						try {
							number =Integer.valueOf(editText.getText().toString());
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
							// Only 1 to 100 is accepted, e.g. 100 opens entry 100 while 0 or 101
							// shows the toast.
							if(number<=100 && number>=1){
								Intent intent = new Intent(First.this,ShowInfo.class);
								// QianNO is the key ShowInfo reads in onCreate.
								intent.putExtra("QianNO", number);
								startActivity(intent);
							}else{
								Toast.makeText(First.this, "签号必须是在1~100之间", Toast.LENGTH_LONG).show();
							}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton) 
					{

					}
				})

				.create();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
