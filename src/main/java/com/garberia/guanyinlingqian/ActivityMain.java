/*
 * Turns shaking into a lot number. Between onResume and onPause it listens to the first
 * accelerometer, and process compares each Y reading with the one before it to decide whether the
 * phone moved. Each shake plays a sound and swaps the image. It also draws a new random number,
 * until Jump passes one to ShowQianNO and stops listening.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.Random;

//获取加速传感器的值
//快速摇动手机
@SuppressWarnings("deprecation")
public class ActivityMain extends Activity implements SensorEventListener{
	private SensorManager sensorManager;
	private Sensor sensor;
	private int sensorDelay=SensorManager.SENSOR_DELAY_UI;
	private Float tempZ;
	private Float tempY=null;
	private  int count=0;//计次累计每次摇动
	private int qianNO;//签号
	private ImageView imageView;
	Random random = new Random();
	private MediaPlayer player;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		imageView=(ImageView)this.findViewById(R.id.IvQian);
		player=MediaPlayer.create(ActivityMain.this, R.raw.right);
		
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Takes the first accelerometer in the list; get(0) throws if the device reports none.
		sensor = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
		
		AdControl.addAD(this);
	}
	

	/**
	 * 注册监听
	 */
	private void registerListener() {
		sensorManager.registerListener(this, sensor, sensorDelay);
	}
	
	/**
	 * 取消注册
	 */
	private void unregisterListener() {
		sensorManager.unregisterListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered here and removed in onPause, so readings arrive only while
		// this screen is in front.
		registerListener();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unregisterListener();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		player.release();
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
		
		
	}
	
	
	/**
	 * 当sensor的值发生变化时回调此方法
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		synchronized (this) {		
			float x=event.values[0];
			float y=event.values[1];
			float z=event.values[2];			
			
			process(x,y,z);
			
		}

	}
	/**
	 * 处理
	 * @param x x的坐标
	 * @param y y的坐标
	 * @param z z的坐标
	 */
	private void process(float x,float y,float z){		
			
		// The first reading only seeds tempY and tempZ; tempZ is checked for null but never
		// compared.
		if(tempY!=null&&tempZ!=null){
			//不是晃动就是静止，用y就可以了
				if(Math.abs(y-tempY)>3){	
					if(!player.isPlaying()){
						player.start();
					}
					count++;
					int temp = random.nextInt(100)+1;
					// Jumps only when count exceeds 7 and the new draw is within 1 of the previous
					// one, e.g. 42 then 43; otherwise the draw becomes the next comparison value.
					if(count>7 && Math.abs(qianNO-temp)<2){//摇动超过7次后，与上次签号相近时才跳转
						count=0;
						Jump(temp);
					}else{
					    qianNO=temp;
					}
 
					imageView.setBackgroundResource(R.drawable.qian_2);
					
				}else{
					imageView.setBackgroundResource(R.drawable.qian_1);
				}
		}
		
		tempY=y;	
		tempZ=z;
	}
	
	/**
	 * 界面的跳转
	 * @param value 签号
	 */	
	private void Jump(int value){
		// Stops listening first, so further shakes cannot start a second ShowQianNO before this
		// screen pauses.
		this.unregisterListener();
		Intent intent=new Intent(ActivityMain.this,ShowQianNO.class);
		intent.putExtra("QianNO", value);
		startActivity(intent);
	}
}
