/*
 * Drives a 3D treatment-animation screen. A BonView render surface is added under the layout's
 * controls, and BonApi is moved to the step chosen by a seek bar or by a Handler-driven autoplay
 * loop. Per-tooth movement figures and a Bolton table are parsed from the JSON in
 * BonApi.getMovements(), and the tooth to describe arrives through EventBus. The fields step,
 * currentStep, steps, showLowJaw, moveListVisible, MoveListBean and toothMoveBeanList are shared
 * by the slider, the jaw buttons and the table builders. getData fetches the plan status and turns
 * tvType and tvConfirm into reject, confirm or sign actions; getConfirm sends the chosen action
 * and calls getData again to refresh the buttons.
 */
package com.welleno.bonviewer;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.MoveListAdapter;
import com.ixvera.BoozBeauty.adapter.MoveListAdapter2;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.DoctorBean;
import com.ixvera.BoozBeauty.bean.MoveList2Bean;
import com.ixvera.BoozBeauty.bean.MoveListBean;
import com.ixvera.BoozBeauty.bean.PlanStateBean;
import com.ixvera.BoozBeauty.bean.ToothMoveBean;
import com.ixvera.BoozBeauty.bean.ToothNumberBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.SignActivity;
import com.ixvera.BoozBeauty.ui.home.LeaveResultActivity;
import com.ixvera.BoozBeauty.ui.home.SchemePreviewActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.BoozBeauty.utils.ShareUtils;
import com.ixvera.BoozBeauty.viewmodels.MoveListViewModel;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for PersonalPresenter user info through showUserInfo, and for ToothNumberBean events
 * after onCreate registers it with EventBus.
 */
public class BonViewerActivity extends FragmentActivity implements PersonalPresenter.onPersonalUserListener {

	BonView bonView;
	private TextView tv_leave;
	private TextView tv_moveList;
	private Spinner spinner;
	/**
	 * Delay in milliseconds between autoplay steps. The spinner maps positions 0 to 3 to 150, 200,
	 * 300 and 600, and the default of 300 matches spinner position 2.
	 */
	private int speed = 300;
	private SeekBar stepProgressbar;
	private TextView share;
	private TextView tv_toothNum;
	private TextView tv_text1;
	private TextView tv_text2;
	private TextView tv_text3;
	private TextView tv_text4;
	private TextView tv_text5;
	private TextView tv_text6;
	private LinearLayout lin_textIntroduces;
	private TextView tv_upJaw;
	private TextView tv_lowJaw;
	private LinearLayout ll_tool;
	private TableLayout tl_content;
	private RecyclerView mRecyclerView;
	private LinearLayout ll_tool2;
	private TextView tv_frontTeeth;
	private TextView tv_allTeeth;
	private RecyclerView mRecyclerView2;
	/**
	 * Rows of the Bolton table, held by moveListAdapter2. Each Bolton tap clears and refills this
	 * same list object, so the adapter never needs to be replaced.
	 */
	private List<MoveList2Bean> rowList = new ArrayList<>();
	private TextView tv_mobileList;
	private LinearLayout tl_content2;
	private RecyclerView.LayoutManager mLayoutManager;
	private MoveListAdapter moveListAdapter;
	private MoveListAdapter2 moveListAdapter2;
	/**
	 * Assigned on each animation-confirm click; getAddress's success callback posts the DoctorBean
	 * to it.
	 */
	private Handler mHandler;
	private LinearLayout ll_choice;
	private RelativeLayout rll_move;
	private TextView tv_packUp;
	private RelativeLayout relativeLayout;
	/**
	 * Upper tooth numbers in the order the movement arrays use. Index i here is entry i of
	 * Translations, Rotations and Distances, and assignment's switch maps numbers to the same
	 * indexes: 18 is 0, and 21 is 8.
	 */
	private int[] upToothId = {18, 17, 16, 15, 14, 13, 12, 11, 21, 22, 23, 24, 25, 26, 27, 28};
	/**
	 * Lower tooth numbers in the same index order as upToothId, from 48 down to 41 and then 31 up
	 * to 38.
	 */
	private int[] lowToothId = {48, 47, 46, 45, 44, 43, 42, 41, 31, 32, 33, 34, 35, 36, 37, 38};
	/**
	 * Backing list for every MoveListAdapter built here. getMoveList and initMoveList clear and
	 * refill it in place, so notifyDataSetChanged on an existing adapter shows the new rows.
	 */
	private List<ToothMoveBean> toothMoveBeanList = new ArrayList<>();
	private static final int REQUEST_WRITE_STORAGE_PERMISSION = 121;
	private ClassListBean classListBean;
	private String case_no;
	private String case_id;
	private String bonvPath;
	private TextView tvType;
	private PersonalPresenter presenter;
	private MoveListViewModel moveListViewModel;
	private MutableLiveData<List> liveData = null;
	private Activity mContext;
	/**
	 * Last tooth number received through EventBus. It stays 0 until the first event, and 0 matches
	 * no case in assignment.
	 */
	private int toothNum;
	/**
	 * Parsed movement data. In expressions this field shadows the type of the same name, so
	 * MoveListBean.getMovementsUp() calls the field. assignment loads it lazily, and it is
	 * reloaded each time the movement table opens.
	 */
	private MoveListBean MoveListBean;
	/**
	 * True while the movement table is shown. Slider changes rebuild the table only when this is
	 * set.
	 */
	private boolean moveListVisible;
	private TextView tv_bolton;
	private TextView tvView;
	private TextView tvConfirm;
	/**
	 * Step count from BonApi.getSteps(). The slider's max is steps - 1. It is refreshed only when
	 * play is pressed or a drag starts, and it is 0 before either happens.
	 */
	private int steps;
	private boolean isPlay = false;
	private boolean isSell;
	/**
	 * Plan record id from the status response. It is sent as case_id by getAddress and passed to
	 * SignActivity.
	 */
	private String id;
	private String code;
	private boolean showLowJaw = false;
	/**
	 * Slider position, where 0 is the starting pose. drawingUp and drawingLow read movement entry
	 * step - 1, so step 0 shows no figures.
	 */
	private int step = 0;
	/**
	 * Step index shared by autoplay and the movement table. update_thread increments it, and the
	 * table builders read it as the step being shown.
	 */
	private int currentStep;
	/**
	 * Copied from AlertDialog's static field before getConfirm runs, and sent with every
	 * getConfirm request whatever its type.
	 */
	private String reject_reason;
	/**
	 * Copied from AlertDialog's static field on animation confirm, and likewise sent with every
	 * getConfirm request.
	 */
	private String address_id;

	/**
	 * Returns the render view created in onCreate; it is null before onCreate runs.
	 */
	public BonView getBonView() {
		return bonView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = BonViewerActivity.this;

		// requestWindowFeature must be called before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		case_id = getIntent().getStringExtra("case_id");
		case_no = getIntent().getStringExtra("case_no");
		isSell = getIntent().getBooleanExtra("isSell", false);
		classListBean = (ClassListBean) getIntent().getSerializableExtra("ClassListBean");
		// getExtras() must not be null here, so the intent has to carry extras. The "scheme" value
		// is the path handed to BonView.
		bonvPath = (String) this.getIntent().getExtras().get("scheme");
		code = this.getIntent().getStringExtra("code");

		// BonView is built before the layout is inflated and added to the content layout further
		// down, at index 0.
		bonView = new BonView(this, bonvPath);
		BonApi.setOriginalToothVisible(false); // 不显示原始牙齿
		setContentView(R.layout.activity_bonviewer);

		tvView = findViewById(R.id.tv_view);
		tvType = findViewById(R.id.tv_type);
		tv_leave = findViewById(R.id.tv_leave);
		lin_textIntroduces = findViewById(R.id.lin_textIntroduces);
		tv_toothNum = findViewById(R.id.tv_toothNum);
		tv_text1 = findViewById(R.id.tv_text1);
		tv_text2 = findViewById(R.id.tv_text2);
		tv_text3 = findViewById(R.id.tv_text3);
		tv_text4 = findViewById(R.id.tv_text4);
		tv_text5 = findViewById(R.id.tv_text5);
		tv_text6 = findViewById(R.id.tv_text6);
		tv_moveList = findViewById(R.id.tv_moveList);
		tv_upJaw = findViewById(R.id.tv_upJaw);
		tv_lowJaw = findViewById(R.id.tv_lowJaw);
		tvStep = findViewById(R.id.tv_step);
		tvConfirm = findViewById(R.id.tv_confirm);
		share = findViewById(R.id.share);
		ll_choice = findViewById(R.id.ll_choice);
		rll_move = findViewById(R.id.rll_move);
		// Spinner positions map to autoplay delays in the listener below; position 2 matches
		// speed's initial 300.
		spinner = findViewById(R.id.speed);
		// 设置其默认值
		spinner.setSelection(2);
		tv_mobileList = findViewById(R.id.tv_mobileList);
		tv_bolton = findViewById(R.id.tv_bolton);
		ll_tool = findViewById(R.id.ll_tool);
		tl_content = findViewById(R.id.tl_content);
		ll_tool2 = findViewById(R.id.ll_tool2);
		tl_content2 = findViewById(R.id.tl_content2);
		tv_frontTeeth = findViewById(R.id.tv_frontTeeth);
		tv_allTeeth = findViewById(R.id.tv_allTeeth);
		tv_packUp = findViewById(R.id.tv_packUp);
		mRecyclerView2 = findViewById(R.id.move_rcl2);
		// The Bolton adapter is bound to rowList, which the Bolton tab later refills in place.
		moveListAdapter2 = new MoveListAdapter2(rowList);
		mRecyclerView2.setAdapter(moveListAdapter2);
		LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView2.setLayoutManager(manager2);
		// Needs the ClassListBean extra, because getData reads it at once. onResume calls getData
		// again, so on first open two status requests run and each reinstalls the same listeners.
		getData();
		// mRecyclerView gets an adapter only when the movement table is first opened; until then
		// moveListAdapter is null.
		mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView = findViewById(R.id.move_rcl);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// The fragment is added only on first creation. After recreation the FragmentManager
		// restores it, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ToolsFragment toolsFragment = new ToolsFragment();
			ft.replace(R.id.toolsFragment, toolsFragment);
			ft.commit();
		}
		// The outcome of the runtime request is reported in onRequestPermissionsResult. Below API
		// 23 only a toast is shown.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						REQUEST_WRITE_STORAGE_PERMISSION);
			} else {
				Toast.makeText(this, "缺少文件读写权限，可能会造成无法分享文件", Toast.LENGTH_SHORT).show();
			}
		}

		// Sell mode hides the choice bar, the leave button and the movement-list button.
		if(isSell){
			ll_choice.setVisibility(View.GONE);
			tv_leave.setVisibility(View.GONE);
			tv_moveList.setVisibility(View.GONE);
		}

		presenter = new PersonalPresenter(getParent(), this);
		presenter.getUserInfo();
		relativeLayout = findViewById(R.id.content);
		moveListViewModel = new ViewModelProvider(this).get(MoveListViewModel.class);
		liveData = moveListViewModel.getMoveList();
		liveData.observe(this, new Observer<List>() {

			@Override
			public void onChanged(@Nullable List list) {
			}
		});
		// Index 0 puts the render view below every other child of the content layout, so the
		// controls stay on top.
		relativeLayout.addView(bonView, 0, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		// start stop
		final ImageButton play = findViewById(R.id.play);
		stepProgressbar = findViewById(R.id.currentStep);
		// Runs for every progress change, both drags and autoplay's setProgress. It updates step,
		// the tooth panel, the model pose, the step label and, if the table is open, the table
		// rows.
		stepProgressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
				System.out.println("progress是什么:" + progress);
				System.out.println("steps是什么:" + steps);
				// Reaching the last step, for example progress 9 with steps 10, resets the play
				// button and the playing flag.
				if (progress == steps - 1) {
					play.setImageResource(R.mipmap.play);
					isPlay = false;
				}
				step = progress;
				// assignment reads the field step, so step must be updated before this call.
				assignment(toothNum);
				BonApi.step(progress);
				bonView.requestRender();
				tvStep.setText("第" + progress + "步");
				// Step p shows movement entry p - 1 and reuses the current adapter.
				if (progress > 0) {
					if (moveListVisible) {
						currentStep = progress;
						getMoveList(currentStep - 1);
						moveListAdapter.notifyDataSetChanged();
					}

				}
				// Step 0 builds the zeroed rows and sets a new adapter instead of notifying the
				// old one.
				if (progress == 0) {
					if (moveListVisible) {
						currentStep = 0;
						initMoveList();
						moveListAdapter = new MoveListAdapter(toothMoveBeanList);
						mRecyclerView.setAdapter(moveListAdapter);
					}
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Stops autoplay before the drag. The null token removes every pending message and
				// runnable on handler. steps and the slider max are then re-read so the range
				// matches the model.
				isPlay = false;
				handler.removeCallbacksAndMessages(null);
				play.setImageResource(R.mipmap.play);
				steps = BonApi.getSteps();
				stepProgressbar.setMax(steps - 1);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions outside 0 to 3 leave speed unchanged.
				switch (position) {
					case 0:
						speed = 150;
						break;
					case 1:
						speed = 200;
						break;
					case 2:
						speed = 300;
						break;
					case 3:
						speed = 600;
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Switches the table to the upper jaw and rebuilds it for currentStep. Step 0 gets zeroed
		// rows; steps 1 to getSteps() - 1 read entry currentStep - 1.
		tv_upJaw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLowJaw = false;
				tv_upJaw.setBackground(getDrawable(R.drawable.shape_theme_radius25));
				tv_lowJaw.setBackground(getDrawable(R.drawable.default_background));
				if (currentStep == 0) {
					initMoveList();
					moveListAdapter.notifyDataSetChanged();
				}
				if (currentStep < BonApi.getSteps() && currentStep > 0) {
					getMoveList(currentStep - 1);
					moveListAdapter.notifyDataSetChanged();
				}
			}
		});
		// Same rebuild as the upper-jaw button, with showLowJaw set so the rows use lowToothId and
		// MovementsLow.
		tv_lowJaw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLowJaw = true;
				tv_upJaw.setBackground(getDrawable(R.drawable.default_background));
				tv_lowJaw.setBackground(getDrawable(R.drawable.shape_theme_radius25));
				if (currentStep == 0) {
					initMoveList();
					moveListAdapter.notifyDataSetChanged();
				}
				if (currentStep < BonApi.getSteps() && currentStep > 0) {
					getMoveList(currentStep - 1);
					moveListAdapter.notifyDataSetChanged();
				}
			}
		});
		// Keeps moveListVisible in step with the panel, so tv_moveList's next tap opens it again.
		tv_packUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rll_move.setVisibility(View.GONE);
				moveListVisible = false;
			}
		});
		// Movement tab: shows the jaw buttons and the movement table, and hides the Bolton table.
		tv_mobileList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_mobileList.setBackground(getDrawable(R.drawable.shape_theme_radius25));
				tv_bolton.setBackground(getDrawable(R.drawable.default_background));

				tv_upJaw.setVisibility(View.VISIBLE);
				tv_lowJaw.setVisibility(View.VISIBLE);
				ll_tool.setVisibility(View.VISIBLE);
				tl_content.setVisibility(View.VISIBLE);

				ll_tool2.setVisibility(View.GONE);
				tl_content2.setVisibility(View.GONE);

				mRecyclerView.setVisibility(View.VISIBLE);
				mRecyclerView2.setVisibility(View.GONE);
			}
		});
		// Bolton tab: swaps the visible tables, then rebuilds rowList from a fresh parse of
		// BonApi.getMovements().
		tv_bolton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_mobileList.setBackground(getDrawable(R.drawable.default_background));
				tv_bolton.setBackground(getDrawable(R.drawable.shape_theme_radius25));

				tv_upJaw.setVisibility(View.GONE);
				tv_lowJaw.setVisibility(View.GONE);
				ll_tool.setVisibility(View.GONE);
				tl_content.setVisibility(View.GONE);

				ll_tool2.setVisibility(View.VISIBLE);
				tl_content2.setVisibility(View.VISIBLE);

				mRecyclerView.setVisibility(View.GONE);
				mRecyclerView2.setVisibility(View.VISIBLE);

				JSONObject movements = JSONObject.parseObject(BonApi.getMovements());
				JSONObject boltonRatio = JSONObject.parseObject(movements.getString("BoltonRatio"));
				String anterior = boltonRatio.getString("Anterior");
				String overall = boltonRatio.getString("Overall");
				// Keeps the first four characters of each ratio, so "0.9123" becomes "0.91". Each
				// string must have at least four characters.
				tv_frontTeeth.setText(anterior.substring(0, 4));
				tv_allTeeth.setText(overall.substring(0, 4));

				// ToothMasses is read as a flat list with upper teeth at 0 to 15 and lower teeth
				// at 16 to 31, so it needs 32 entries. Only indexes below 16 make rows, which
				// gives 16 rows.
				List<String> toothMasses = JSONArray.parseArray(movements.getString("ToothMasses"), String.class);
				List<MoveList2Bean> list = new ArrayList<>();
				for (int i = 0; i < toothMasses.size(); i++) {
					MoveList2Bean bean = new MoveList2Bean();
					// Indexes 0 to 7 give upper 18 - i and lower 48 - i. For example, i = 3 pairs
					// tooth 15 with tooth 45.
					if (i < 8) {
						bean.setUpTooth(18 - i + "");
						bean.setUp(toothMasses.get(i));
						bean.setDown(toothMasses.get(i + 16));
						bean.setDownTooth(48 - i + "");
						list.add(bean);
					}
					// Indexes 8 to 15 give upper i + 13 and lower i + 23. For example, i = 8 pairs
					// tooth 21 with tooth 31.
					if (i >= 8 && i < 16) {
						bean.setUpTooth((i + 13) + "");
						bean.setUp(toothMasses.get(i));
						bean.setDown(toothMasses.get(i + 16));
						bean.setDownTooth(i + 23 + "");
						list.add(bean);
					}
				}
				if (rowList.size() != 0) {
					rowList.clear();
				}
				// Uses the Distances of the first MovementsUp entry. A negative distance at index
				// i sets row i's upper mass to "0", so this list may hold at most 16 values.
				List<String> strings = JSONArray.parseArray(movements.getString("MovementsUp"), String.class);
				List<String> strings1 = JSONArray.parseArray(JSONObject.parseObject(strings.get(0)).getString("Distances"), String.class);
				for (int i = 0; i < strings1.size(); i++) {
					if (Double.valueOf(strings1.get(i)) < 0) {
						list.get(i).setUp("0");
					}
				}
				// Same rule for the lower jaw, using the first MovementsLow entry's Distances
				// against each row's lower mass.
				List<String> strings2 = JSONArray.parseArray(movements.getString("MovementsLow"), String.class);
				List<String> strings3 = JSONArray.parseArray(JSONObject.parseObject(strings2.get(0)).getString("Distances"), String.class);
				for (int i = 0; i < strings3.size(); i++) {
					if (Double.valueOf(strings3.get(i)) < 0) {
						list.get(i).setDown("0");
					}
				}
				// Fills the same list the adapter holds, so notifyDataSetChanged is enough to show
				// the new rows.
				rowList.addAll(list);

				moveListAdapter2.notifyDataSetChanged();
			}
		});
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Starting play re-reads the step count and the model's current step. If the model
				// is already on the last step, playback restarts from 0. With steps 10 and current
				// 9, the first tick shows step 1.
				if (!isPlay) {
					isPlay = true;
					play.setImageResource(R.mipmap.pause);
					stepProgressbar = findViewById(R.id.currentStep);
					steps = BonApi.getSteps();
					currentStep = BonApi.getCurrentStep();
					stepProgressbar.setMax(steps - 1);
					if (currentStep == steps - 1) {
						currentStep = 0;
					}
					// 为了响应的及时性和准确性，每次点击后启动线程
					handler.postDelayed(update_thread, speed);
				} else {
					// Pausing removes the pending runnable so the tick chain stops scheduling
					// further steps.
					handler.removeCallbacks(update_thread);
					play.setImageResource(R.mipmap.play);
					isPlay = false;
				}
			}
		});
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.tv_scheme).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fast-click check drops repeated taps so only one preview screen is opened.
				if (!AppContext.isFastClick()) {
					Bundle bundle = new Bundle();
					bundle.putString("case_id", case_id);
					bundle.putSerializable("classListBean", classListBean);
					bundle.putBoolean("isSell", isSell);
					MyApplication.openActivity(BonViewerActivity.this, SchemePreviewActivity.class, bundle);
				}
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				handlerShare(view);
			}
		});
		tvView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopWindow(v);
			}
		});
		// register to receive event
		EventBus.getDefault().register(this);

		// 统计事件
		Map<String, Object> params = new HashMap<>();
		// Reports an analytics event carrying a one-entry parameter map.
		params.put("describe", "3D页面");
		MobclickAgent.onEventObject(this, "open3D", params);
	}

	/**
	 * ThreadMode.MAIN delivers the event on the UI thread, so the panel views can be updated here.
	 * Number 255 hides the panel; any other number shows it and fills it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ToothNumberBean msg) {

		toothNum = msg.getToothNum();
		if (toothNum == 255) {
			hiddenText();
		} else {
			showText();
			assignment(toothNum);
		}
	}

	/**
	 * Loads the movement data on first use. The switch turns a tooth number into its index in the
	 * upToothId or lowToothId order: 21 goes to drawingUp(8) and 31 to drawingLow(8). An unknown
	 * number still sets the number label but leaves the six values unchanged.
	 */
	private void assignment(int toothNum) {
		if (MoveListBean == null) {
			MoveListBean = getMoveListBean();
		}

		tv_toothNum.setText(String.valueOf(toothNum));
		switch (toothNum) {
			case 18:
				drawingUp(0);
				break;
			case 17:
				drawingUp(1);
				break;
			case 16:
				drawingUp(2);
				break;
			case 15:
				drawingUp(3);
				break;
			case 14:
				drawingUp(4);
				break;
			case 13:
				drawingUp(5);
				break;
			case 12:
				drawingUp(6);
				break;
			case 11:
				drawingUp(7);
				break;
			case 21:
				drawingUp(8);
				break;
			case 22:
				drawingUp(9);
				break;
			case 23:
				drawingUp(10);
				break;
			case 24:
				drawingUp(11);
				break;
			case 25:
				drawingUp(12);
				break;
			case 26:
				drawingUp(13);
				break;
			case 27:
				drawingUp(14);
				break;
			case 28:
				drawingUp(15);
				break;
			case 48:
				drawingLow(0);
				break;
			case 47:
				drawingLow(1);
				break;
			case 46:
				drawingLow(2);
				break;
			case 45:
				drawingLow(3);
				break;
			case 44:
				drawingLow(4);
				break;
			case 43:
				drawingLow(5);
				break;
			case 42:
				drawingLow(6);
				break;
			case 41:
				drawingLow(7);
				break;
			case 31:
				drawingLow(8);
				break;
			case 32:
				drawingLow(9);
				break;
			case 33:
				drawingLow(10);
				break;
			case 34:
				drawingLow(11);
				break;
			case 35:
				drawingLow(12);
				break;
			case 36:
				drawingLow(13);
				break;
			case 37:
				drawingLow(14);
				break;
			case 38:
				drawingLow(15);
				break;
			default:
				break;
		}
	}

	/**
	 * Fills the six values from upper movement entry step - 1 at tooth index a. At step 0 nothing
	 * is written, so the previous text stays. Translations go out in X, Y, Z order but rotations
	 * in Z, X, Y order.
	 */
	private void drawingUp(int a) {
		if (step != 0) {
			String move1 = subNum(MoveListBean.getMovementsUp().get(step - 1).getTranslations().get(a).getX());
			String move2 = subNum(MoveListBean.getMovementsUp().get(step - 1).getTranslations().get(a).getY());
			String move3 = subNum(MoveListBean.getMovementsUp().get(step - 1).getTranslations().get(a).getZ());
			String rotate1 = subNum(MoveListBean.getMovementsUp().get(step - 1).getRotations().get(a).getZ());
			String rotate2 = subNum(MoveListBean.getMovementsUp().get(step - 1).getRotations().get(a).getX());
			String rotate3 = subNum(MoveListBean.getMovementsUp().get(step - 1).getRotations().get(a).getY());
			tv_text1.setText(move1 + "mm");
			tv_text2.setText(move2 + "mm");
			tv_text3.setText(move3 + "mm");
			tv_text4.setText(rotate1 + "度");
			tv_text5.setText(rotate2 + "度");
			tv_text6.setText(rotate3 + "度");
		}
	}

	/**
	 * Lower-jaw version of drawingUp, reading MovementsLow with the same step - 1 index and the
	 * same axis order.
	 */
	private void drawingLow(int a) {
		if (step != 0) {
			String move1 = subNum(MoveListBean.getMovementsLow().get(step - 1).getTranslations().get(a).getX());
			String move2 = subNum(MoveListBean.getMovementsLow().get(step - 1).getTranslations().get(a).getY());
			String move3 = subNum(MoveListBean.getMovementsLow().get(step - 1).getTranslations().get(a).getZ());
			String rotate1 = subNum(MoveListBean.getMovementsLow().get(step - 1).getRotations().get(a).getZ());
			String rotate2 = subNum(MoveListBean.getMovementsLow().get(step - 1).getRotations().get(a).getX());
			String rotate3 = subNum(MoveListBean.getMovementsLow().get(step - 1).getRotations().get(a).getY());
			tv_text1.setText(move1 + "mm");
			tv_text2.setText(move2 + "mm");
			tv_text3.setText(move3 + "mm");
			tv_text4.setText(rotate1 + "度");
			tv_text5.setText(rotate2 + "度");
			tv_text6.setText(rotate3 + "度");
		}
	}

	/**
	 * Truncates toward zero at two decimals of the float's shortest decimal text, then prefixes
	 * '+' for positive values. So 0.7f gives 0.70 and returns "+0.7", and -0.009f gives 0.00 and
	 * returns "0". Trailing zeros drop because the result goes back through float.
	 */
	private String subNum(float num) {
		// String.valueOf keeps the float's short text, so 0.7f is read as 0.7 and not as its
		// binary value 0.699999988079071044921875.
		BigDecimal bigDecimal = new BigDecimal(String.valueOf(num)).setScale(2, BigDecimal.ROUND_DOWN);
		float o = bigDecimal.floatValue();
		String number = "";
		if (o > 0) {
			number = "+" + String.valueOf(o);
		} else if (o < 0) {
			number = String.valueOf(o);
		} else if (o == 0) {
			number = "0";
		}
		return number;
	}

	private void showText() {
		lin_textIntroduces.setVisibility(View.VISIBLE);
	}

	private void hiddenText() {
		lin_textIntroduces.setVisibility(View.GONE);
	}

	/**
	 * Shows a drop-down under tvView with three view modes. Each option writes the mode to
	 * BonView's static currViewMode, sets viewModeChanged and closes the popup.
	 */
	private void showPopWindow(View view) {
		final View popview = LayoutInflater.from(this).inflate(R.layout.activity_upgradepop2, null);
		final PopupWindow popupWindow = new PopupWindow(popview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		// Returning false lets touches reach the popup's normal handling.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return false;
			}
		});
		Drawable drawable = getResources().getDrawable(
				R.drawable.bg_list);
		// A background drawable on a focusable popup lets a tap outside or the back key dismiss
		// it.
		popupWindow.setBackgroundDrawable(drawable);
		popupWindow.setFocusable(true);
		final WindowManager.LayoutParams lp = getWindow().getAttributes();

		popupWindow.showAsDropDown(tvView);
		TextView tv_standard = popview.findViewById(R.id.tv_standard);
		TextView tv_maxillofacial = popview.findViewById(R.id.tv_maxillofacial);
		TextView tv_contrast = popview.findViewById(R.id.tv_contrast);
		tv_standard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The mode is handed to BonView only through static fields, so it outlives this
				// activity.
				BonView.currViewMode = BonView.ViewMode.标准视图;
				BonView.viewModeChanged = true;
				popupWindow.dismiss();
			}
		});
		tv_maxillofacial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BonView.currViewMode = BonView.ViewMode.颌面视图;
				BonView.viewModeChanged = true;
				popupWindow.dismiss();
			}
		});
		tv_contrast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BonView.currViewMode = BonView.ViewMode.对比视图;
				BonView.viewModeChanged = true;
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * Requests the plan status, sending the case number under the name case_id. The callback turns
	 * the four status strings into Integers with Integer.valueOf, so a non-numeric value throws
	 * NumberFormatException there. The result decides which buttons show.
	 */
	private void getData() {
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.SOLUTION_STATE)
				.addParam("case_id", classListBean.getCase_no())
				.addParam("designer_id", classListBean.getDesigner_id())
				.addParam("design", classListBean.getDesign())
				.post()
				.build()
				.enqueue(false, BonViewerActivity.this, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data, String msg) {
						PlanStateBean bean = JSONUtils.jsonString2Bean(data, PlanStateBean.class);
						id = bean.getId();
						String design_status = bean.getDesign_status();
						String plan_status = bean.getPlan_status();
						Integer designStatus = Integer.valueOf(design_status);
						Integer planStatus = Integer.valueOf(plan_status);
						Integer phase = Integer.valueOf(bean.getPhase());
						Integer restart_status = Integer.valueOf(bean.getRestart_status());
						System.out.println("planStatus:"+planStatus);
						System.out.println("restart_status:"+restart_status);
						// A plan or restart status of 4 to 9 lets designStatus choose the buttons.
						// Status 1 gives plan reject and confirm (types 2 and 5), status 3 gives
						// animation reject and confirm (types 4 and 6), and statuses 2 and 4 show
						// a rejected label only.
						if ((planStatus >= 4 && planStatus <= 9) || (restart_status >= 4 && restart_status <= 9)) {
							System.out.println("designStatus:"+designStatus);
							if (designStatus == 1) {
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.VISIBLE);
								tvConfirm.setText("方案确认");
								tvType.setText("方案驳回");
								tvType.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										// The reason typed in the dialog is read from
										// AlertDialog's static reject_reason. Cancel clears it. An
										// empty reason keeps the dialog open and shows a toast.
										final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
										myDialog3.setGone()
												.setTitle("温馨提示")
												.setMsg("是否驳回方案？")
												.setRejectVisible()
												.setNegativeButton("取消", new View.OnClickListener() {
													@Override
													public void onClick(View view) {
														AlertDialog.reject_reason = "";
													}
												})
												.setRejectVisible()
												.setPositiveButton("确定", new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														reject_reason = AlertDialog.reject_reason;
														if (!reject_reason.isEmpty()) {
															// reject_reason has already been copied into the
															// field that getConfirm sends, so the static value
															// can be cleared after the call.
															getConfirm(2);
															AlertDialog.reject_reason = "";
															myDialog3.dismiss();
														} else {
															ToastUtils.show(mContext, "驳回原因不能为空");
														}
													}
												})
												.show();
									}
								});
								tvConfirm.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										// Confirming the plan sends type 5.
										getConfirm(5);
									}
								});
							} else if (designStatus == 3) {
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.VISIBLE);
								tvConfirm.setText("动画确认");
								tvType.setText("动画驳回");
								tvType.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
										myDialog3.setGone()
												.setTitle("温馨提示")
												.setMsg("是否驳回动画？")
												.setRejectVisible()
												.setNegativeButton("取消", new View.OnClickListener() {
													@Override
													public void onClick(View view) {
														AlertDialog.reject_reason = "";
													}
												})
												.setRejectVisible()
												.setPositiveButton("确定", new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														reject_reason = AlertDialog.reject_reason;
														if (!reject_reason.isEmpty()) {
															getConfirm(4);
															AlertDialog.reject_reason = "";
															myDialog3.dismiss();
														} else {
															ToastUtils.show(mContext, "驳回原因不能为空");
														}
													}
												})
												.show();
									}
								});
								tvConfirm.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										// Starts the address request, then assigns mHandler.
										// getAddress's callback later posts the DoctorBean to it,
										// and the dialog is built only when that message arrives.
										getAddress();
										mHandler = new Handler() {
											@Override
											public void handleMessage(@NonNull Message msg) {
												Bundle data = msg.getData();
												DoctorBean doctorBean = (DoctorBean) data.getSerializable("doctorBean");
												final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
												myDialog3.setGone()
														.setTitle("是否确认动画？")
														.setMsg("确认动画前请先选择收货地址。如果没有需要的地址，请前往个人中心新增收货地址！")
														.setAddressVisible(new View.OnClickListener() {
															@Override
															public void onClick(View view) {

															}
														}, doctorBean.getAddress())
														.setNegativeButton("取消", null)
														.setPositiveButton("确定", new View.OnClickListener() {
															@Override
															public void onClick(View view) {
																// The chosen address comes from AlertDialog's static
																// field. A null or empty value closes the dialog
																// with a toast instead of sending type 6.
																address_id = AlertDialog.address_id;
																if (address_id == null || address_id.isEmpty()) {
																	ToastUtils.show(mContext, "收货地址不能为空！");
																	myDialog3.dismiss();
																} else {
																	getConfirm(6);
																	myDialog3.dismiss();
																}

															}
														})
														.show();
											}
										};
									}
								});
							} else if (designStatus == 2) {
								tvType.setText("方案已驳回");
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.GONE);
							} else if (designStatus == 4) {
								tvType.setText("动画已驳回");
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.GONE);
							} else {
								tvType.setVisibility(View.GONE);
								tvConfirm.setVisibility(View.GONE);
							}

						} else if (planStatus == 10 && designStatus == 6) {
							tvType.setVisibility(View.GONE);
							tvConfirm.setVisibility(View.VISIBLE);
							tvConfirm.setText("签署协议");

							tvConfirm.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Bundle bundle = new Bundle();
									bundle.putSerializable("bean", classListBean);
									bundle.putSerializable("id", id);
									MyApplication.openActivity(BonViewerActivity.this, SignActivity.class, bundle);
								}
							});
						} else {
							tvType.setVisibility(View.GONE);
							tvConfirm.setVisibility(View.GONE);
						}
						// The leave and movement-list listeners are installed only after a
						// successful status response.
						tv_leave.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Bundle bundle = new Bundle();
								bundle.putString("case_no", case_no);
								bundle.putBoolean("sell", isSell);
								bundle.putString("phase", classListBean.getPhase());
								MyApplication.openActivity(getApplicationContext(), LeaveResultActivity.class, bundle);
							}
						});
						tv_moveList.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The movement data is parsed again each time the table opens. The
								// list is built here for the slider's current step.
								if (!moveListVisible) {
									rll_move.setVisibility(View.VISIBLE);
									MoveListBean = getMoveListBean();
									moveListVisible = true;
									currentStep = step;
								} else {
									rll_move.setVisibility(View.GONE);
									moveListVisible = false;
								}
								// Runs on both open and close, so the list is rebuilt and a new
								// adapter is set even when the panel is being hidden.
								if (currentStep == 0) {
									initMoveList();
								} else {
									getMoveList(currentStep - 1);
								}
								moveListAdapter = new MoveListAdapter(toothMoveBeanList);
								mRecyclerView.setAdapter(moveListAdapter);
							}
						});
					}

					@Override
					public void onError(int code, String msg) {

					}

					@Override
					public void onFailure(Call call, IOException e) {
					}
				});
	}

	/**
	 * Posts the chosen action with its type: 2 rejects the plan, 5 confirms it, 4 rejects the
	 * animation and 6 confirms it. The current reject_reason and address_id always go with it. A
	 * response code of "400" only shows the message; other codes update the buttons and, for most
	 * types, call getData again.
	 */
	private void getConfirm(int type) {
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.SOLUTION_CONFIG)
				.addParam("case_id", classListBean.getCase_no())
				.addParam("designer_id", classListBean.getDesigner_id())
				.addParam("design", classListBean.getDesign())
				.addParam("type", type)
				.addParam("address_id", address_id)
				.addParam("reject_reason", reject_reason)
				.post()
				.build()
				.enqueue(false, BonViewerActivity.this, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data, String msg) {
						String right = JSONUtils.getNoteJson(data, "code");
						String phase = JSONUtils.getNoteJson(data, "phase");
						if (right.equals("400")) {
							ToastUtils.show(getBaseContext(), msg);
						} else {
							ToastUtils.show(getBaseContext(), msg);
							if (type == 2) {
								tvType.setText("方案已驳回");
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.GONE);
								getData();
							}
							if (type == 5) {
								tvType.setVisibility(View.GONE);
								tvConfirm.setVisibility(View.GONE);
								getData();
							}
							if (type == 4) {
								tvType.setText("动画已驳回");
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.GONE);
								getData();
							}
							String country = JSONUtils.getNoteJson(data, "country");
							// This if/else runs for every type. For types 2, 4 and 5 the else
							// hides both buttons right after the earlier branch set them, and
							// getData's reply sets them again. Integer.valueOf(phase) is reached
							// only for type 6 with country "CN".
							if (type == 6 && country.equals("CN") && Integer.valueOf(phase) == 0) {
								tvType.setVisibility(View.VISIBLE);
								tvConfirm.setVisibility(View.GONE);
								tvType.setText("签署协议");
								getData();
							} else {
								tvType.setVisibility(View.GONE);
								tvConfirm.setVisibility(View.GONE);
							}

						}
					}

					@Override
					public void onError(int code, String msg) {
						ToastUtils.show(mContext, msg);
					}

					@Override
					public void onFailure(Call call, IOException e) {
						ToastUtils.show(mContext, "网络异常，请重试");
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the analytics page timing that onResume started.
		this.end();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// BonApi's display flags are global, so they are reset to their defaults with the front
		// view. The next viewer then starts from the same state.
		BonApi.setJawUpVisible(true);
		BonApi.setJawLowVisible(true);
		BonApi.setGumVisible(true);
		BonApi.setAttachmentVisible(true);
		BonApi.setOriginalToothVisible(false);
		BonApi.setIprVisible(true);
		BonApi.viewFront();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.start();
		// Re-fetches the plan status on every resume, so actions taken on other screens show in
		// the buttons when the user returns.
		getData();
	}

	private void start() {
		MobclickAgent.onPageStart("3D动画页面"); //统计页面

	}

	private void end() {
		MobclickAgent.onPageEnd("3D动画页面");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the autoplay chain first so no tick touches views after destruction. Shutdown is
		// then handed to bonView.queueEvent instead of being called directly on the main thread.
		handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
		bonView.queueEvent(new Runnable() {
			public void run() {
				BonApi.shutdown();
			}
		});

		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
			// An empty grantResults, as when the request is cancelled, shows no toast.
			if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "缺少文件读写权限，可能会造成无法分享文件", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * One half of the autoplay loop. Each message sets the slider, which fires onProgressChanged
	 * to move the model, and then schedules update_thread again after speed milliseconds.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			stepProgressbar.setProgress(msg.arg1);
			handler.postDelayed(update_thread, speed);
		}
	};

	/**
	 * With steps 5, currentStep goes 1, 2, 3, 4 through successive messages. At 4, which is steps
	 * - 1, the chain stops, and onProgressChanged has already reset the play button.
	 */
	Runnable update_thread = new Runnable() {
		@Override
		public void run() {
			if (currentStep == steps - 1) {
				handler.removeCallbacks(update_thread);
			} else {
				// 此处可以改变，以指定Progress值
				currentStep++;
				Message msg = handler.obtainMessage();
				msg.arg1 = currentStep;
				handler.sendMessage(msg);
			}
		}
	};

	/**
	 * 点击标注整体分享
	 *
	 * @param view
	 */
	public void handlerShare(View view) {
		// Builds the shared link from the base URL and three query parameters. The design
		// parameter carries getDesigner_id() and schemeid carries getDesign(). It is shared as
		// plain text through the system share sheet.
		String currentLevel = NetUrlUtils.BASEURL1 + "new_case/Streamlining3D/index.html?caseNo=" + classListBean.getCase_no()
				+ "&design=" + classListBean.getDesigner_id()
				+ "&schemeid=" + classListBean.getDesign();
		new ShareUtils.Builder(BonViewerActivity.this)
				.setContentType("text/plain")
				.setTextContent(currentLevel)
				.setTitle("分享方案")
				.build().shareBySystem();
	}

	/**
	 * Posts the plan id from getData. On success it forwards the DoctorBean to mHandler, and a
	 * null bean shows no dialog. Errors and failures only close the loading dialog.
	 */
	private void getAddress() {
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.DOCTOR)
				.addParam("case_id", id)
				.post().build()
				.enqueue(false, mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data, String msg) {
						DoctorBean bean = JSONUtils.jsonString2Bean(data, DoctorBean.class);
						if (bean != null) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("doctorBean", bean);
							Message message = Message.obtain();
							message.setData(bundle);
							mHandler.sendMessage(message);
						}
					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
					}
				});
	}

	/**
	 * The parameter shadows the field and is a movement entry index, which callers pass as step -
	 * 1. Rows are added only while the index is below getSteps() - 1, so the last index leaves the
	 * list empty. Each value goes out to 18 places and formatString cuts it to 2: 0.456 gives
	 * "0.456000…" and then "+0.45".
	 */
	private void getMoveList(int currentStep) {
		toothMoveBeanList.clear();
		for (int i = 0; i < 16; i++) {
			ToothMoveBean bean = new ToothMoveBean();
			if (!showLowJaw) {
				bean.setTooth_id("" + upToothId[i]);
			} else {
				bean.setTooth_id("" + lowToothId[i]);
			}
			if (currentStep < BonApi.getSteps() - 1) {
				// DecimalFormat uses the locale's decimal separator, which may be a comma.
				// formatString turns a comma back into '.'.
				DecimalFormat df = new DecimalFormat("0.000000000000000000");
				if (!showLowJaw) {
					String move1;
					String move2;
					String move3;
					String rotate1;
					String rotate2;
					String rotate3;
					// A negative Distances value for tooth i blanks all six cells of that row.
					if (MoveListBean.getMovementsUp().get(currentStep).getDistances().get(i) < 0) {
						move1 = "";
						move2 = "";
						move3 = "";
						rotate1 = "";
						rotate2 = "";
						rotate3 = "";
					} else {
						move1 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getTranslations().get(i).getX())));
						move2 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getTranslations().get(i).getY())));
						move3 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getTranslations().get(i).getZ())));
						rotate1 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getRotations().get(i).getZ())));
						rotate2 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getRotations().get(i).getX())));
						rotate3 = formatString(String.valueOf(df.format(MoveListBean.getMovementsUp().get(currentStep).getRotations().get(i).getY())));
					}

					bean.setMove1(move1);
					bean.setMove2(move2);
					bean.setMove3(move3);
					bean.setRotate1(rotate1);
					bean.setRotate2(rotate2);
					bean.setRotate3(rotate3);

					toothMoveBeanList.add(bean);
				} else {
					String move1;
					String move2;
					String move3;
					String rotate1;
					String rotate2;
					String rotate3;
					if (MoveListBean.getMovementsLow().get(currentStep).getDistances().get(i) < 0) {
						move1 = "";
						move2 = "";
						move3 = "";
						rotate1 = "";
						rotate2 = "";
						rotate3 = "";
					} else {
						move1 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getTranslations().get(i).getX())));
						move2 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getTranslations().get(i).getY())));
						move3 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getTranslations().get(i).getZ())));
						rotate1 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getRotations().get(i).getZ())));
						rotate2 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getRotations().get(i).getX())));
						rotate3 = formatString(String.valueOf(df.format(MoveListBean.getMovementsLow().get(currentStep).getRotations().get(i).getY())));
					}

					bean.setMove1(move1);
					bean.setMove2(move2);
					bean.setMove3(move3);
					bean.setRotate1(rotate1);
					bean.setRotate2(rotate2);
					bean.setRotate3(rotate3);

					toothMoveBeanList.add(bean);
				}
			}
		}
	}

	/**
	 * Builds the step-0 rows: "0" in every cell, or blanks where the Distances value is negative.
	 * Every caller reaches it with currentStep set to 0, so entry 0 is read. Both jaws' rows take
	 * their ids from index i.
	 */
	private void initMoveList() {
		toothMoveBeanList.clear();
		for (int i = 0; i < 16; i++) {
			ToothMoveBean bean = new ToothMoveBean();
			if (!showLowJaw) {
				bean.setTooth_id("" + upToothId[i]);
				if (MoveListBean.getMovementsUp().get(currentStep).getDistances().get(i) < 0) {
					bean.setMove1("");
					bean.setMove2("");
					bean.setMove3("");
					bean.setRotate1("");
					bean.setRotate2("");
					bean.setRotate3("");
				} else {
					bean.setMove1("0");
					bean.setMove2("0");
					bean.setMove3("0");
					bean.setRotate1("0");
					bean.setRotate2("0");
					bean.setRotate3("0");
				}
			}
			if (showLowJaw) {
				bean.setTooth_id("" + lowToothId[i]);
				if (MoveListBean.getMovementsLow().get(currentStep).getDistances().get(i) < 0) {
					bean.setMove1("");
					bean.setMove2("");
					bean.setMove3("");
					bean.setRotate1("");
					bean.setRotate2("");
					bean.setRotate3("");
				} else {
					bean.setMove1("0");
					bean.setMove2("0");
					bean.setMove3("0");
					bean.setRotate1("0");
					bean.setRotate2("0");
					bean.setRotate3("0");
				}
			}
			toothMoveBeanList.add(bean);
		}
	}
	/**
	 * Cuts s to at most two digits after the '.' without rounding, and adds '+' to positive
	 * values. s must contain '.' or ',' followed by two or more digits, which the 18-place pattern in
	 * getMoveList always gives. Example: "1.239000…" becomes "1.23" and returns "+1.23"; "-0.004…"
	 * becomes "-0.00", which parses to zero and returns "0".
	 */
	private String formatString(String s) {
		// 截取到小数点后两位，正数前加“+”
		s = s.replace(',', '.');
		int index = s.indexOf(".");
		// index + 3 keeps the separator and two digits, so the text must have at least two digits
		// after it.
		String substring = s.substring(0, index + 3);
		float num = Float.parseFloat(substring);
		String result = "";
		if (num == 0) {
			result = "0";
		} else if (num > 0) {
			result = "+" + num;
		} else {
			// A negative value returns the cut text itself and keeps trailing zeros, so "-1.20"
			// stays "-1.20". A positive value passes through float, so "1.20" returns "+1.2".
			result = substring;
		}
		return result;
	}

	/**
	 * Step label set by onProgressChanged. It is assigned in onCreate even though it is declared
	 * down here.
	 */
	private TextView tvStep;

	@Override
	public void showUserInfo(PersonalUserInfo info) {
	}

	/**
	 * Parses BonApi.getMovements() into a new bean on every call. Callers store the result in the
	 * MoveListBean field.
	 */
	private MoveListBean getMoveListBean() {
		return JSONUtils.jsonString2Bean(BonApi.getMovements(), MoveListBean.class);
	}
}
