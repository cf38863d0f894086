/*
 * Lets the user switch five flags in the weixin section of the config held by Util (limitXcx,
 * limitLook, limitVideo, limitLives, limitGame), one Switch per flag, and writes each accepted
 * change to file. onCreate tints the switches and gives each one a listener that runs the same
 * guard chain before it stores the new value. onResume then calls loadData, which copies the saved
 * flags back into the switches. The silent field is the state that ties these together: loadData
 * and setSilently raise it while they set switches from code, and every listener returns at once
 * while it is up. The thumb color follows the checked state: red when checked, green when not.
 */
package com.green.control.ui.weixin;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

/**
 * Keeps no copy of the config. Every read and write goes to Util.getConfigBean() when it happens,
 * so a change made elsewhere shows up on the next loadData.
 */
public class WeixinManageActivity extends AppCompatActivity  {
    /**
     * There is one switch per weixin flag. All five are looked up in onCreate from activity_weixin
     * and must exist there, because the tint calls and listeners that follow would throw on a null
     * view.
     */
    private Switch xcxSwitch, lookSwitch, videoSwitch, livesSwitch, gameSwitch; 
    private Button btn_add;
    /**
     * While this is true, every switch listener returns at its first line. loadData and
     * setSilently set it around code-driven setChecked calls and clear it right after, so a missed
     * reset would make every later user toggle do nothing.
     */
    private boolean silent;
    /**
     * Red, used as the thumb tint of a checked switch.
     */
    ColorStateList selectedColor;
    /**
     * Opaque green (71, 197, 147), used for every track and for the thumb of an unchecked switch.
     * The two dialogs use the same color for their button text.
     */
    ColorStateList unselectedColor;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	
    	//由窗口绘制系统栏背景
    	Window window = getWindow();
        // The status bar color set below takes effect only when the window draws the system bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置ActionBar的颜色
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar ab = getSupportActionBar();
        if(ab != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
			ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
		}
        // Shows the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		System.out.println("TimedLockActivity onCreate");
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
        setContentView(R.layout.activity_weixin);
        xcxSwitch = (Switch) findViewById(R.id.xcx_lock_switch);
        lookSwitch = (Switch) findViewById(R.id.look_lock_switch);
        videoSwitch = (Switch) findViewById(R.id.video_lock_switch);
        livesSwitch = (Switch) findViewById(R.id.lives_lock_switch);
        gameSwitch = (Switch) findViewById(R.id.game_lock_switch);

        selectedColor = ColorStateList.valueOf(Color.RED);
        unselectedColor = ColorStateList.valueOf(Color.argb(255, 71, 197, 147));

		// 设置Thumb Tint为红色
        xcxSwitch.setThumbTintList(selectedColor);
		// 设置Track Tint为绿色
        xcxSwitch.setTrackTintList(unselectedColor);
        lookSwitch.setThumbTintList(selectedColor);
        lookSwitch.setTrackTintList(unselectedColor);
        videoSwitch.setThumbTintList(selectedColor);
        videoSwitch.setTrackTintList(unselectedColor);
        livesSwitch.setThumbTintList(selectedColor);
        livesSwitch.setTrackTintList(unselectedColor);
        gameSwitch.setThumbTintList(selectedColor);
        gameSwitch.setTrackTintList(unselectedColor);

        // Setting the switch to false in the login, client or VIP guard below calls this listener
        // again with false. The guard fails again, and setChecked(false) on an already unchecked
        // switch does not fire, so the nested call stops there.
        xcxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean limitXcx) {
				// Returns before any guard when the change was made by loadData or setSilently.
				if (silent) return;
				// Guards run in a fixed order: login, then a bound client, then VIP, then online
				// state. Each one unchecks the switch, or restores its saved state when offline, and
				// returns before the config is touched.
				if(!MainActivity.isLogin(getApplicationContext())) {
					// Sends the user to LoginActivity. When they come back, onResume reloads the
					// switches from the saved config.
					Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(intent);
					xcxSwitch.setChecked(false);
					return;
				}
				// A null or empty client list means no device is bound, and the demo dialog
				// explains that the action needs a personal device.
				if(Util.clientList == null || Util.clientList.isEmpty()) {
					showDemoDialog();
					xcxSwitch.setChecked(false);
					return;
				}
				// A user who is not VIP gets the no_right_tip dialog, and the switch is forced
				// off.
				if(!Util.isVip(getApplicationContext())){
					showDialog();
					xcxSwitch.setChecked(false);
					return;
				}
				// Only an explicit FALSE for the current session blocks the change. With no entry,
				// for example an empty map or an unknown session ID, get returns null, the block
				// is skipped and the change goes through as if the device were online.
				if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
					Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
					System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
					if (Boolean.FALSE.equals(isOnline)) {
						Toast.makeText(WeixinManageActivity.this, "当前设备不在线，无法进行微信插件管控操作！", Toast.LENGTH_SHORT).show();
						// Puts the switch back to the saved flag without entering this listener
						// again. The thumb tint is left alone because neither the user's toggle
						// nor this restore reached the tint code.
						setSilently(xcxSwitch, Util.getConfigBean().weixin.limitXcx);
						return;
					}
				}
				if(limitXcx){
					System.out.println("***** weixin.limitXcx=" + limitXcx);
				} else {
					System.out.println("***** weixin.limitXcx=" + limitXcx);
				}
				// The parameter and isChecked agree here, so the thumb turns red when the limit is
				// now on and green when it is now off.
				if (xcxSwitch.isChecked()) {
					xcxSwitch.setThumbTintList(selectedColor);
				} else {
					xcxSwitch.setThumbTintList(unselectedColor);
				}
				
				// Stores the new value in the shared config and writes it out at once, so each
				// accepted toggle costs one file write.
				Util.getConfigBean().weixin.limitXcx = limitXcx;
				Util.writeStringToFile();
			}
		});

        // Runs the same guard chain, tint step and save step as the xcx listener, but for
        // limitLook.
        lookSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean limitLook) {
				if (silent) return;
				if(!MainActivity.isLogin(getApplicationContext())) {
					Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(intent);
					lookSwitch.setChecked(false);
					return;
				}
				if(Util.clientList == null || Util.clientList.isEmpty()) {
					showDemoDialog();
					lookSwitch.setChecked(false);
					return;
				}
				if(!Util.isVip(getApplicationContext())){
					showDialog();
					lookSwitch.setChecked(false);
					return;
				}
				if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
					Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
					System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
					if (Boolean.FALSE.equals(isOnline)) {
						Toast.makeText(WeixinManageActivity.this, "当前设备不在线，无法进行微信插件管控操作！", Toast.LENGTH_SHORT).show();
						// On an offline device this restores limitLook to its saved value.
						setSilently(lookSwitch, Util.getConfigBean().weixin.limitLook);
						return;
					}
				}
				if(limitLook){
					System.out.println("***** weixin.lookSwitch=" + limitLook);
				} else {
					System.out.println("***** weixin.lookSwitch=" + limitLook);
				}
				if (lookSwitch.isChecked()) {
					lookSwitch.setThumbTintList(selectedColor);
				} else {
					lookSwitch.setThumbTintList(unselectedColor);
				}
				
				Util.getConfigBean().weixin.limitLook = limitLook;
				Util.writeStringToFile();
			}
		});

        // Runs the same steps as the xcx listener, but for limitVideo.
        videoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean limitVideo) {
				if (silent) return;
				if(!MainActivity.isLogin(getApplicationContext())) {
					Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(intent);
					videoSwitch.setChecked(false);
					return;
				}
				if(Util.clientList == null || Util.clientList.isEmpty()) {
					showDemoDialog();
					videoSwitch.setChecked(false);
					return;
				}
				if(!Util.isVip(getApplicationContext())){
					showDialog();
					videoSwitch.setChecked(false);
					return;
				}
				if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
					Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
					System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
					if (Boolean.FALSE.equals(isOnline)) {
						Toast.makeText(WeixinManageActivity.this, "当前设备不在线，无法进行微信插件管控操作！", Toast.LENGTH_SHORT).show();
						setSilently(videoSwitch, Util.getConfigBean().weixin.limitVideo);
						return;
					}
				}
				if(limitVideo){
					System.out.println("***** weixin.videoSwitch=" + limitVideo);
				} else {
					System.out.println("***** weixin.videoSwitch=" + limitVideo);
				}
				if (videoSwitch.isChecked()) {
					videoSwitch.setThumbTintList(selectedColor);
				} else {
					videoSwitch.setThumbTintList(unselectedColor);
				}
				
				Util.getConfigBean().weixin.limitVideo = limitVideo;
				Util.writeStringToFile();
			}
		});

        // Runs the same steps as the xcx listener, but for limitLives.
        livesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean limitLives) {
				if (silent) return;
				if(!MainActivity.isLogin(getApplicationContext())) {
					Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(intent);
					livesSwitch.setChecked(false);
					return;
				}
				if(Util.clientList == null || Util.clientList.isEmpty()) {
					showDemoDialog();
					livesSwitch.setChecked(false);
					return;
				}
				if(!Util.isVip(getApplicationContext())){
					showDialog();
					livesSwitch.setChecked(false);
					return;
				}
				if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
					Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
					System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
					if (Boolean.FALSE.equals(isOnline)) {
						Toast.makeText(WeixinManageActivity.this, "当前设备不在线，无法进行微信插件管控操作！", Toast.LENGTH_SHORT).show();
						setSilently(livesSwitch, Util.getConfigBean().weixin.limitLives);
						return;
					}
				}
				if(limitLives){
					System.out.println("***** weixin.livesSwitch=" + limitLives);
				} else {
					System.out.println("***** weixin.livesSwitch=" + limitLives);
				}
				if (livesSwitch.isChecked()) {
					livesSwitch.setThumbTintList(selectedColor);
				} else {
					livesSwitch.setThumbTintList(unselectedColor);
				}
				
				Util.getConfigBean().weixin.limitLives = limitLives;
				Util.writeStringToFile();
			}
		});

        // Runs the same steps as the xcx listener, but for limitGame.
        gameSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean limitGame) {
				if (silent) return;
				if(!MainActivity.isLogin(getApplicationContext())) {
					Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(intent);
					gameSwitch.setChecked(false);
					return;
				}
				if(Util.clientList == null || Util.clientList.isEmpty()) {
					showDemoDialog();
					gameSwitch.setChecked(false);
					return;
				}
				if(!Util.isVip(getApplicationContext())){
					showDialog();
					gameSwitch.setChecked(false);
					return;
				}
				if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
					Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
					System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
					if (Boolean.FALSE.equals(isOnline)) {
						Toast.makeText(WeixinManageActivity.this, "当前设备不在线，无法进行微信插件管控操作！", Toast.LENGTH_SHORT).show();
						setSilently(gameSwitch, Util.getConfigBean().weixin.limitGame);
						return;
					}
				}
				if(limitGame){
					System.out.println("***** weixin.livesSwitch=" + limitGame);
				} else {
					System.out.println("***** weixin.livesSwitch=" + limitGame);
				}
				if (gameSwitch.isChecked()) {
					gameSwitch.setThumbTintList(selectedColor);
				} else {
					gameSwitch.setThumbTintList(unselectedColor);
				}
				
				// loadData reads this value back into gameSwitch on the next resume.
				Util.getConfigBean().weixin.limitGame = limitGame;
				Util.writeStringToFile();
			}
		});
    }

	/**
	 * Copies the five saved flags into the switches and sets matching thumb tints. When the config
	 * or its weixin section is null, the switches keep whatever state and tint they had, which on
	 * first start means the layout's state and the colors from onCreate.
	 */
	public void loadData() {
        if(Util.getConfigBean() != null && Util.getConfigBean().weixin != null) {
            // The listeners are skipped while the saved state is copied in, so no guard runs and
            // nothing is written back to file.
            silent = true;
            xcxSwitch.setChecked(Util.getConfigBean().weixin.limitXcx);
            lookSwitch.setChecked(Util.getConfigBean().weixin.limitLook);
            videoSwitch.setChecked(Util.getConfigBean().weixin.limitVideo);
            livesSwitch.setChecked(Util.getConfigBean().weixin.limitLives);
			gameSwitch.setChecked(Util.getConfigBean().weixin.limitGame);
			silent = false;
			// The listeners were skipped above, so the tints are set here to show the right color.
			if (xcxSwitch.isChecked()) {
				xcxSwitch.setThumbTintList(selectedColor);
			} else {
				xcxSwitch.setThumbTintList(unselectedColor);
			}
			if (lookSwitch.isChecked()) {
				lookSwitch.setThumbTintList(selectedColor);
			} else {
				lookSwitch.setThumbTintList(unselectedColor);
			}
			if (videoSwitch.isChecked()) {
				videoSwitch.setThumbTintList(selectedColor);
			} else {
				videoSwitch.setThumbTintList(unselectedColor);
			}
			if (livesSwitch.isChecked()) {
				livesSwitch.setThumbTintList(selectedColor);
			} else {
				livesSwitch.setThumbTintList(unselectedColor);
			}
			if (gameSwitch.isChecked()) {
				gameSwitch.setThumbTintList(selectedColor);
			} else {
				gameSwitch.setThumbTintList(unselectedColor);
			}
		}
	}

    @Override
    public void onResume() {
		super.onResume();
        System.out.println("onResume");
        // Runs after onCreate and on every return to this screen, for instance back from
        // LoginActivity. The switches then show the saved config rather than the false a guard
        // forced on them.
        loadData();
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sets a switch from code with the listeners muted. The flag can be cleared right after
	 * because CompoundButton.setChecked calls the listener before it returns.
	 */
	private void setSilently(Switch s, boolean checked) {
		silent = true;
		s.setChecked(checked);
		silent = false;
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case falls into the empty default, and true is returned for every item, so no
        // menu item reaches the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
			    finish();
            default:

        }
        return true;
    }
    /**
     * Shown by a listener when Util.isVip is false. The message comes from the no_right_tip
     * string, and the single OK button only closes the dialog.
     */
    public void showDialog() {
    	AlertDialog  dialog = new AlertDialog.Builder(this)
        .setTitle("")
        .setMessage(getString(R.string.no_right_tip))
        .setPositiveButton("确定", null)
        .create();
        dialog.show();
        // The dialog's buttons exist only after show(), so the styling comes after it; getButton
        // called earlier would return null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }
    /**
     * Shown when no client is bound. The message says a demo device cannot do this and that a
     * personal device must be bound first.
     */
    public void showDemoDialog() {
    	AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
        .setPositiveButton("确定", null)
        .create();
        dialog.show();
        // Uses the same button styling as showDialog, in the same order after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }
}
