/*
 * Full-screen review screen for one treatment plan: it shows the plan's 3D model in a BonView,
 * steps through it with a slider or timed autoplay, and posts a pass or reject review to the
 * server. Movement data comes from BonApi.getMovements() as JSON, parsed into moveListBean for the
 * per-tooth readout and the movement table, and parsed directly for the Bolton and tooth-mass
 * table. The slider position (step), the list position (currentStep), the step count (steps) and
 * the jaw choice (showLowJaw) are shared by the listeners, so the movement table only refreshes
 * correctly after moveListBean has been loaded by opening the list or by a tooth selection. A
 * tooth picked in the 3D view arrives as a ToothNumberBean over EventBus and fills the readout for
 * the current step.
 */
package com.welleno.bonviewer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.MoveListAdapter;
import com.ixvera.BoozBeauty.adapter.MoveListAdapter2;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.MoveList2Bean;
import com.ixvera.BoozBeauty.bean.MoveListBean;
import com.ixvera.BoozBeauty.bean.ToothMoveBean;
import com.ixvera.BoozBeauty.bean.ToothNumberBean;
import com.ixvera.BoozBeauty.fragment.CheckFragment;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.home.LogActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.viewmodels.MoveListViewModel;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the PersonalPresenter user-info callback; showUserInfo receives the result of the
 * request made in onCreate and does nothing with it.
 */
public class CheckBonViewerActivity extends FragmentActivity implements PersonalPresenter.onPersonalUserListener {

    /**
     * Render surface built in onCreate from the "scheme" extra; it is inserted at child index 0 of
     * the content layout so the controls declared in XML draw over it.
     */
    BonView bonView;
    private Activity mContext;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage permission
     * answer.
     */
    private final static int REQUEST_WRITE_STORAGE_PERMISSION = 121;
    private String bonvPath;
    private RelativeLayout relativeLayout;
    private Spinner spinner;
    private ClassListBean classListBean;

    private String case_id ;
    private String case_no ;
    private String designer_no ;
    private String code ;
    private Intent intent ;
    private String id ;
    private boolean isSell ;
    private PersonalPresenter presenter ;
    private Handler mHandler ;
    private RecyclerView mRecyclerView,mRecyclerView2 ;
    private RecyclerView.LayoutManager mLayoutManager ;
    private MoveListAdapter moveListAdapter ;
    private MoveListAdapter2 moveListAdapter2 ;

    private TextView tv_toothNum,tv_text1,tv_text2,tv_text3,tv_text4,tv_text5,tv_text6
            ,tv_lowJaw ,tv_upJaw,tv_log,tv_rejected,tv_pass,tv_moveList
            ,tv_mobileList,tv_bolton,tv_frontTeeth,tv_allTeeth,tv_packUp,tvView,tvStep;
    private LinearLayout lin_textIntroduces,ll_choice,ll_tool,ll_tool2,tl_content2;
    private RelativeLayout rll_move;
    private MoveListBean moveListBean;
    /**
     * moveListVisible decides whether slider moves rebuild the movement table; showLowJaw picks
     * lowToothId and MovementsLow instead of upToothId and MovementsUp.
     */
    private boolean moveListVisible,showLowJaw ;
    /**
     * step is the slider position read by drawingUp/drawingLow (movement entry step-1);
     * currentStep is the position used by the table and the autoplay loop; steps is
     * BonApi.getSteps(), and the slider max is steps-1; toothNum is the last tooth number received
     * over EventBus.
     */
    private int step = 0,currentStep,toothNum,steps;
    /**
     * status is "3" for pass or "2" for reject and is set before dialog() runs, because both
     * dialog() and inspection() branch on it.
     */
    private String reason,status,reject_reason;
    private String back_id,back_status;
    private TableLayout tl_content ;
    /**
     * Backing list of moveListAdapter2; it is cleared and refilled in place so the adapter keeps
     * pointing at the same list object.
     */
    private List<MoveList2Bean> rowList  = new ArrayList<MoveList2Bean>();

    /**
     * Delay in milliseconds between autoplay steps; 300 matches spinner position 2, which onCreate
     * selects.
     */
    private int speed = 300;
    /**
     * Tooth numbers in array order: index 0 is 18, index 7 is 11, index 8 is 21 and index 15 is 28
     * (lower: 48…41, 31…38); index i lines up with index i of the Translations, Rotations and
     * Distances lists.
     */
    private int[] upToothId = {18,17,16,15,14,13,12,11,21,22,23,24,25,26,27,28},
            lowToothId = {48,47,46,45,44,43,42,41,31,32,33,34,35,36,37,38};
    /**
     * Backing list of moveListAdapter; initMoveList and getMoveList clear and refill it, and every
     * new MoveListAdapter wraps this same list.
     */
    private List<ToothMoveBean> toothMoveBeanList = new ArrayList<>();
    private MutableLiveData<List> liveData = null;
    private boolean isPlay = false;
    private SeekBar stepProgressbar;
    public BonView getBonView(){
        return bonView;
    }
    private String address_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        case_id = getIntent().getStringExtra("case_id");
        case_no = getIntent().getStringExtra("case_no");
        designer_no = getIntent().getStringExtra("designer_no");
        classListBean = (ClassListBean) getIntent().getSerializableExtra("ClassListBean");
        bonvPath = (String) getIntent().getExtras().get("scheme");
        code = getIntent().getStringExtra("code");
        back_id = getIntent().getStringExtra("back_id");
        back_status = getIntent().getStringExtra("back_status");
        // The view is built before the layout is inflated and only attached later, at index 0 of
        // the content layout.
        bonView = new BonView(this, bonvPath);
        BonApi.setOriginalToothVisible(false);
        setContentView(R.layout.activity_bonviewercheck);
        tvView = findViewById(R.id.tv_view);
        lin_textIntroduces = findViewById(R.id.lin_textIntroduces);
        tv_toothNum = findViewById(R.id.tv_toothNum);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_text3 = findViewById(R.id.tv_text3);
        tv_text4 = findViewById(R.id.tv_text4);
        tv_text5 = findViewById(R.id.tv_text5);
        tv_text6 = findViewById(R.id.tv_text6);
        tv_upJaw = findViewById(R.id.tv_upJaw);
        tv_lowJaw = findViewById(R.id.tv_lowJaw);
        tv_pass = findViewById(R.id.tv_pass);
        tv_rejected = findViewById(R.id.tv_rejected);
        tv_log = findViewById(R.id.tv_log);
        rll_move = findViewById(R.id.rll_move);
        tv_moveList = findViewById(R.id.tv_moveList);
        tvStep = findViewById(R.id.tv_step);
        ll_choice = findViewById(R.id.ll_choice);
        rll_move = findViewById(R.id.rll_move);
        spinner = findViewById(R.id.speed);
        // Position 2 selects 300 ms; the listener registered further down can still be called for
        // this initial selection and then sets the same value.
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
        moveListAdapter2 = new MoveListAdapter2(rowList);
        mRecyclerView2.setAdapter(moveListAdapter2);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        // Installs the click handler of the movement-list button; onResume installs it again,
        // replacing the same handler.
        getData();
        // Only back_status "1" keeps the pass and reject buttons; any other value hides both.
        if (!back_status.equals("1")){
            tv_rejected.setVisibility(View.GONE);
            tv_pass.setVisibility(View.GONE);
        }
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = findViewById(R.id.move_rcl);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // On recreation the fragment manager restores the tools fragment itself, so a new one is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            CheckToolsFragment toolsFragment = new CheckToolsFragment();
            transaction.replace(R.id.toolsFragment, toolsFragment);
            transaction.commit();


        }
        // From Android M permissions are asked for at run time; on older versions nothing can be
        // requested, so the user only gets a notice.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_STORAGE_PERMISSION
                );
            } else {
                Toast.makeText(this, "缺少文件读写权限，可能会造成无法分享文件", Toast.LENGTH_SHORT).show();
            }
        }
        presenter = new PersonalPresenter(getParent(), this);
        presenter.getUserInfo();
        relativeLayout = findViewById(R.id.content);
        // The view model's move list is observed with an empty observer, so changes to it have no
        // effect on this screen.
        ViewModel viewModel = new ViewModelProvider(this).get(MoveListViewModel.class);
        liveData = ((MoveListViewModel) viewModel).getMoveList();
        liveData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {

            }
        });

        // The -1, -1 sizes are MATCH_PARENT, so the 3D view fills the content layout behind its
        // other children.
        relativeLayout.addView(bonView,0,new RelativeLayout.LayoutParams(-1,-1));

        ImageButton play = findViewById(R.id.play);

        stepProgressbar = findViewById(R.id.currentStep);
        stepProgressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Reaching the last index (steps-1) ends playback, so the icon goes back to play
                // even when autoplay drove the change.
                if (i == steps-1){
                    play.setImageResource(R.mipmap.play);
                    isPlay = false;
                }
                step = i;
                assignment(toothNum);
                BonApi.step(i);
                bonView.requestRender();
                tvStep.setText("第"+i + "步");
                // Slider position i shows movement entry i-1; for example position 3 fills the
                // table from entry 2 of MovementsUp or MovementsLow.
                if (i>0 ){
                    if (moveListVisible){
                        currentStep = i;
                        getMoveList(i-1);
                        moveListAdapter.notifyDataSetChanged();
                    }
                }
                // Position 0 has no movement entry, so the table is rebuilt with zeros (or blanks)
                // and wrapped in a new adapter.
                if (i == 0){
                    if (moveListVisible){
                        initMoveList();
                        currentStep = 0;
                        moveListAdapter = new MoveListAdapter(toothMoveBeanList);
                        mRecyclerView.setAdapter(moveListAdapter);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging stops autoplay; removeCallbacksAndMessages(null) drops both a pending
                // update_thread and any queued progress message.
                isPlay = false;
                handler.removeCallbacksAndMessages(null);
                play.setImageResource(R.mipmap.play);
                steps = BonApi.getSteps();
                stepProgressbar.setMax(steps-1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions 0 to 3 map to 150, 200, 300 and 600 ms, so a higher position
                // plays more slowly; any other position leaves speed unchanged.
                switch (i){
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "3";
                dialog();
            }
        });
        tv_rejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "2";
                dialog();
            }
        });

        tv_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log();
            }
        });


        tv_upJaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLowJaw = false;
                tv_upJaw.setBackground(getDrawable(R.drawable.shape_theme_radius25));
                tv_lowJaw.setBackground(getDrawable(R.drawable.default_background));
                // The table is only refreshed for the new jaw: at position 0 with zeros, and for 1
                // to steps-1 with entry currentStep-1.
                if (currentStep == 0){
                    initMoveList();
                    moveListAdapter.notifyDataSetChanged();
                }
                if (currentStep < BonApi.getSteps() && currentStep >0){
                    getMoveList(currentStep-1);
                    moveListAdapter.notifyDataSetChanged();
                }

            }
        });
        tv_lowJaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLowJaw = true;
                tv_upJaw.setBackground(getDrawable(R.drawable.default_background));
                tv_lowJaw.setBackground(getDrawable(R.drawable.shape_theme_radius25));
                if (currentStep == 0){
                    initMoveList();
                    moveListAdapter.notifyDataSetChanged();
                }
                if (currentStep < BonApi.getSteps() && currentStep >0){
                    getMoveList(currentStep-1);
                    moveListAdapter.notifyDataSetChanged();
                }
            }
        });
        tv_packUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the panel; toothMoveBeanList keeps its rows until the list is
                // reopened or the slider moves.
                rll_move.setVisibility(View.GONE);
                moveListVisible = false;
            }
        });
        tv_mobileList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the movement tab: the jaw buttons, movement header and movement list
                // show, and the Bolton header and list hide.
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
        tv_bolton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // The movement JSON is fetched and parsed on every click; BoltonRatio holds
                // Anterior and Overall as text, and the first four characters are shown, for
                // example "0.7834" becomes "0.78".
                JSONObject jsonObject = JSONObject.parseObject(BonApi.getMovements());
                JSONObject jsonBolton = JSONObject.parseObject(jsonObject.getString("BoltonRatio"));
                String anterior = jsonBolton.getString("Anterior");
                String overall = jsonBolton.getString("Overall");
                tv_frontTeeth.setText(anterior.substring(0,4));
                tv_allTeeth.setText(overall.substring(0,4));

                // ToothMasses is read with upper teeth at indexes 0 to 15 and lower teeth at i+16;
                // only i below 16 builds a row, so the table gets 16 rows.
                List<String> strings = JSONArray.parseArray(jsonObject.getString("ToothMasses"),String.class);

                List<MoveList2Bean> moveList2Beans = new ArrayList<>();
                for (int i = 0; i < strings.size(); i++) {
                    MoveList2Bean bean = new MoveList2Bean();
                    // Row i pairs upper and lower teeth: i=3 gives upper 18-3=15 with mass 3 and
                    // lower 48-3=45 with mass 19; i=10 gives upper 10+13=23 and lower 10+23=33.
                    if (i < 8){
                        bean.setUpTooth(18-i +"");
                        bean.setUp(strings.get(i));
                        bean.setDown(strings.get(i+16));
                        bean.setDownTooth(48-i +"");
                        moveList2Beans.add(bean);
                    }
                    if (i >= 8 && i < 16){
                        bean.setUpTooth(i+13+"");
                        bean.setUp(strings.get(i));
                        bean.setDown(strings.get(i+16));
                        bean.setDownTooth(i+23 +"");
                        moveList2Beans.add(bean);
                    }
                }

                if (rowList.size()!= 0){
                    rowList.clear();
                }
                // MovementsUp and MovementsLow come back as lists of JSON strings, so the first
                // entry is parsed again to read its Distances.
                List<String> idUp = JSONArray.parseArray(jsonObject.getString("MovementsUp"),String.class);
                List<String> cozUp = JSONArray.parseArray(JSONObject.parseObject(idUp.get(0)).getString("Distances"),String.class);
                for (int i = 0; i < cozUp.size(); i++) {
                    // A negative distance in the first movement entry replaces that row's mass
                    // with "0"; Distances index i matches row i.
                    if (Double.valueOf(cozUp.get(i)) <0){
                        moveList2Beans.get(i).setUp("0");
                    }
                }
                List<String> idLow = JSONArray.parseArray(jsonObject.getString("MovementsLow"),String.class);
                List<String> cozLow = JSONArray.parseArray(JSONObject.parseObject(idLow.get(0)).getString("Distances"),String.class);
                for (int i = 0; i < cozLow.size(); i++) {
                    if (Double.valueOf(cozLow.get(i)) <0){
                        moveList2Beans.get(i).setDown("0");
                    }
                }


                rowList.addAll(moveList2Beans);
                moveListAdapter2.notifyDataSetChanged();
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting playback reloads steps and the current step from BonApi; from the last
                // step it restarts at 0, and the first advance comes after speed milliseconds.
                if (!isPlay){
                    isPlay = true;
                    play.setImageResource(R.mipmap.pause);
                    stepProgressbar = findViewById(R.id.currentStep);
                    steps = BonApi.getSteps();
                    currentStep = BonApi.getCurrentStep();
                    stepProgressbar.setMax(steps-1);
                    if (currentStep == steps-1) currentStep = 0;
                    handler.postDelayed(update_thread, speed);
                }else {
                    // Pausing removes only the pending update_thread; a progress message already
                    // queued can still move the slider one step.
                    handler.removeCallbacks(update_thread);
                    play.setImageResource(R.mipmap.play);
                    isPlay = false;
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow(view);
            }
        });

        // Registers onEventMainThread for ToothNumberBean events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the confirmation dialog for the review chosen in status; it cannot be cancelled by
     * back or outside taps, so only the two buttons act, and confirming runs inspection(), which
     * closes the dialog only on success.
     */
    private void dialog(){
        View view = View.inflate(this, R.layout.frag_reagentload, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();

        // The window size (1100 by 800 pixels) is applied after show(), once the dialog window
        // exists.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 1100;
        params.height = 800;
        dialog.getWindow().setAttributes(params);


        TextView tv_text = view.findViewById(R.id.tv_text);
        EditText edt_text = view.findViewById(R.id.edt_text);
        // Places the cursor after any text already in the reason field.
        edt_text.setSelection(edt_text.getText().length());
        Button btn_determine = view.findViewById(R.id.btn_determine);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        LinearLayout lin_text = view.findViewById(R.id.lin_text);

        // Pass hides the reason input; reject shows it, because only a reject sends a reason.
        if (status.equals("3")){
            tv_text.setText("您确认回检通过？");
            lin_text.setVisibility(View.GONE);
        }else {
            tv_text.setText("您确认回检驳回？");
            lin_text.setVisibility(View.VISIBLE);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reject with an empty reason after trimming shows a prompt and returns, leaving
                // the dialog open.
                if (status.equals("2")){
                    reason = edt_text.getText().toString().trim();
                    if (reason == null || reason.equals("")){
                        ToastUtils.show(mContext,"请输入驳回原因");
                        return;
                    }
                }
                inspection(dialog);
            }
        });
    }
    private void log(){
        // Opens the log screen for this case, passing case_no and designer_no.
        intent = new Intent(this, LogActivity.class);
        intent.putExtra("case_no",case_no);
        intent.putExtra("designer_no",designer_no);
        startActivity(intent);
    }
    /**
     * Posts the review for back_id to NetUrlUtils.INSPECTION: pass sends review "3", reject sends
     * review 2 and reject_reason.
     */
    private void inspection(AlertDialog alertDialog){
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (status.equals("3"))builder.addParam("review","3");
        if (status.equals("2")){
            builder.addParam("review",2);
            builder.addParam("reject_reason",reason);
        }
        builder.url(NetUrlUtils.INSPECTION)
                .addParam("id",back_id)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // On success the fragment held in CheckFragment.checkFragment reloads its
                        // data, then this screen and the dialog close.
                        ToastUtils.show(mContext,msg);
                        CheckFragment.checkFragment.InitData();
                        finish();
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors and network failures only show a message; the dialog
                        // stays open so the user can confirm again.
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext,"网络异常，请稍后重试");
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToothNumberBean bean) {
        toothNum = bean.getToothNum();
        if (toothNum == 255){
            hiddenText();
        }else {
            showText();
            assignment(toothNum);
        }
    }

    /**
     * Loads moveListBean once if it is still null, then maps the tooth number to its array index;
     * for example 24 gives drawingUp(11) and 46 gives drawingLow(2). Numbers outside the 32 cases
     * leave the readout unchanged.
     */
    private void assignment(int toothNum){
        if (moveListBean == null){
            moveListBean = getMoveListBean();
        }
        // Shows the field toothNum, while the switch uses the parameter; every caller passes the
        // field, so both are the same.
        tv_toothNum.setText(String.valueOf(this.toothNum));
        // 牙位号映射到上/下颌数组中的下标
        switch (toothNum) {
            case 11:
                drawingUp(7);
                break;
            case 12:
                drawingUp(6);
                break;
            case 13:
                drawingUp(5);
                break;
            case 14:
                drawingUp(4);
                break;
            case 15:
                drawingUp(3);
                break;
            case 16:
                drawingUp(2);
                break;
            case 17:
                drawingUp(1);
                break;
            case 18:
                drawingUp(0);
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
            case 41:
                drawingLow(7);
                break;
            case 42:
                drawingLow(6);
                break;
            case 43:
                drawingLow(5);
                break;
            case 44:
                drawingLow(4);
                break;
            case 45:
                drawingLow(3);
                break;
            case 46:
                drawingLow(2);
                break;
            case 47:
                drawingLow(1);
                break;
            case 48:
                drawingLow(0);
                break;
            default:
                break;
        }
    }

    /**
     * At step 0 nothing is written and the previous readout stays; otherwise entry step-1 is read,
     * for example step 5 and tooth 13 read Translations[5] and Rotations[5] of MovementsUp entry
     * 4.
     */
    private void drawingUp(int position){
        if (step!= 0){
            String x = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getTranslations().get(position)).getX());
            String y = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getTranslations().get(position)).getY());
            String z = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getTranslations().get(position)).getZ());

            // The rotations go into text4 to text6 in the order Z, X, Y, each with a degree unit;
            // translations are shown in millimetres.
            String Rz= subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getRotations().get(position)).getZ());
            String Rx = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getRotations().get(position)).getX());
            String Ry = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsUp().get(step-1).getRotations().get(position)).getY());
            tv_text1.setText(x+"mm");
            tv_text2.setText(y+"mm");
            tv_text3.setText(z+"mm");
            tv_text4.setText(Rz+"度");
            tv_text5.setText(Rx+"度");
            tv_text6.setText(Ry+"度");
        }
    }
    /**
     * Same as drawingUp, but reads MovementsLow for the lower jaw.
     */
    private void drawingLow(int position){
        if (step!= 0){
            String x = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getTranslations().get(position)).getX());
            String y = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getTranslations().get(position)).getY());
            String z = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getTranslations().get(position)).getZ());

            String Rz = subNum( ((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getRotations().get(position)).getZ());
            String Rx = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getRotations().get(position)).getX());
            String Ry = subNum(((MoveListBean.ThreeDPositionBean)moveListBean.getMovementsLow().get(step-1).getRotations().get(position)).getY());
            tv_text1.setText(x+"mm");
            tv_text2.setText(y+"mm");
            tv_text3.setText(z+"mm");
            tv_text4.setText(Rz+"度");
            tv_text5.setText(Rx+"度");
            tv_text6.setText(Ry+"度");

        }
    }

    /**
     * String.valueOf keeps the short decimal form of the float, and ROUND_DOWN cuts toward zero:
     * 1.239 gives "+1.23", -0.456 gives "-0.45", and -0.004 becomes 0 and gives "0". Trailing
     * zeros are lost through floatValue, so 1.20 gives "+1.2"; NaN matches no branch and gives "".
     */
    private String subNum(float num){
        String s = "";
        //保留2位小数(截断）
        float r1 = (new BigDecimal(String.valueOf(num)).setScale(2, BigDecimal.ROUND_DOWN).floatValue());
        if (r1>0){
            s = "+"+String.valueOf(r1);
        }else if (r1<0){
            s = String.valueOf(r1);
        }else if (r1==0){
            s = "0";
        }
        return s;
    }

    private void showText() {
        lin_textIntroduces.setVisibility(View.VISIBLE);
    }

    private void hiddenText(){
        lin_textIntroduces.setVisibility(View.GONE);
    }

    /**
     * Shows a popup with three view-mode choices, anchored under tvView; each choice writes the
     * static BonView.currViewMode and raises BonView.viewModeChanged before closing the popup.
     */
    private void showPopWindow(View view) {
        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_upgradepop2, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_list));
        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        popupWindow.showAsDropDown(tvView);

        TextView tvStandard,tvMaxillofacial,tvContrast;
        tvStandard = contentView.findViewById(R.id.tv_standard);
        tvMaxillofacial = contentView.findViewById(R.id.tv_maxillofacial);
        tvContrast = contentView.findViewById(R.id.tv_contrast);

        tvStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BonView.currViewMode = BonView.ViewMode.标准视图;
                BonView.viewModeChanged = true;
                popupWindow.dismiss();
            }
        });
        tvMaxillofacial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BonView.currViewMode = BonView.ViewMode.颌面视图;
                BonView.viewModeChanged = true;
                popupWindow.dismiss();
            }
        });
        tvContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BonView.currViewMode = BonView.ViewMode.对比视图;
                BonView.viewModeChanged = true;
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Installs the toggle for the movement panel; opening it reloads moveListBean from BonApi each
     * time, and a fresh MoveListAdapter over toothMoveBeanList is set on every click, open or
     * close.
     */
    private void getData() {
        tv_moveList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!moveListVisible) {
                    rll_move.setVisibility(View.VISIBLE);
                    moveListBean = getMoveListBean();
                    moveListVisible = true;
                }else {
                    rll_move.setVisibility(View.GONE);
                    moveListVisible = false;
                }
                // Only step 0 rebuilds the rows here; at a later step the table keeps its previous
                // rows until the slider moves or a jaw button is pressed.
                if (currentStep == 0) {
                    initMoveList();
                }
                moveListAdapter = new MoveListAdapter(toothMoveBeanList);
                mRecyclerView.setAdapter(moveListAdapter);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The display settings are set through static BonApi calls, so stopping puts them back to
        // their defaults: jaws, gum, attachments and IPR shown, original tooth hidden, front view.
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
        getData();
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
        // Stops the autoplay loop first so no queued step reaches BonApi after shutdown.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // BonApi.shutdown is handed to bonView.queueEvent instead of being called directly here.
        bonView.queueEvent(new Runnable() {

            @Override
            public void run() {
                BonApi.shutdown();
            }
        });
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is checked, and only its first result; a denial shows the same
        // notice as on old Android versions.
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "缺少文件读写权限，可能会造成无法分享文件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the 16 table rows for the chosen jaw from movement entry step (slider position
     * minus one). Rows are only added while step < getSteps()-1; with 10 steps the slider max 9
     * gives entry 8, which passes, and a failing step leaves the table empty.
     */
    private void getMoveList(int step) {
        toothMoveBeanList.clear();
        for (int i = 0; i < 16; i++) {
            ToothMoveBean bean = new ToothMoveBean();
            if (!showLowJaw) {
                bean.setTooth_id("" + upToothId[i]);
            } else {
                bean.setTooth_id("" + lowToothId[i]);
            }
            if (step < BonApi.getSteps()-1){
                // DecimalFormat follows the default locale and may write ',' as the separator,
                // which formatString turns back into '.'; the 18 decimals ensure at least two
                // digits after it.
                DecimalFormat decimalFormat = new DecimalFormat("0.000000000000000000");
                if (!showLowJaw){
                   // A negative distance leaves all six cells of that tooth blank; otherwise
                   // translations fill move1 to move3 and rotations Z, X, Y fill rotate1 to
                   // rotate3.
                   if (moveListBean.getMovementsUp().get(step).getDistances().get(i) < 0){
                       bean.setMove1("");
                       bean.setMove2("");
                       bean.setMove3("");
                       bean.setRotate1("");
                       bean.setRotate2("");
                       bean.setRotate3("");
                   }else {
                       String up_x = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getTranslations().get(i).getX()));
                       String up_y = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getTranslations().get(i).getY()));
                       String up_z = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getTranslations().get(i).getZ()));

                       String up_Rz = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getRotations().get(i).getZ()));
                       String up_Rx = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getRotations().get(i).getX()));
                       String up_Ry = formatString(decimalFormat.format(moveListBean.getMovementsUp().get(step).getRotations().get(i).getY()));
                       bean.setMove1(up_x);
                       bean.setMove2(up_y);
                       bean.setMove3(up_z);
                       bean.setRotate1(up_Rz);
                       bean.setRotate2(up_Rx);
                       bean.setRotate3(up_Ry);
                   }
                   toothMoveBeanList.add(bean);
                } else {
                    if (moveListBean.getMovementsLow().get(step).getDistances().get(i) <0){
                        bean.setMove1("");
                        bean.setMove2("");
                        bean.setMove3("");
                        bean.setRotate1("");
                        bean.setRotate2("");
                        bean.setRotate3("");
                    }else {
                        String up_x = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getTranslations().get(i).getX()));
                        String up_y = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getTranslations().get(i).getY()));
                        String up_z = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getTranslations().get(i).getZ()));

                        String up_Rz = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getRotations().get(i).getZ()));
                        String up_Rx = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getRotations().get(i).getX()));
                        String up_Ry = formatString(decimalFormat.format(moveListBean.getMovementsLow().get(step).getRotations().get(i).getY()));
                        bean.setMove1(up_x);
                        bean.setMove2(up_y);
                        bean.setMove3(up_z);
                        bean.setRotate1(up_Rz);
                        bean.setRotate2(up_Rx);
                        bean.setRotate3(up_Ry);
                    }
                    toothMoveBeanList.add(bean);
                }
            }

        }
    }

    //初始化第一步的数据
    private void initMoveList() {
        toothMoveBeanList.clear();
        for (int i = 0; i < 16; i++) {
            ToothMoveBean bean = new ToothMoveBean();
            if (!showLowJaw) {
                bean.setTooth_id("" + upToothId[i]);
                if (moveListBean.getMovementsUp().get(currentStep).getDistances().get(i) <0){
                    bean.setMove1("");
                    bean.setMove2("");
                    bean.setMove3("");
                    bean.setRotate1("");
                    bean.setRotate2("");
                    bean.setRotate3("");
                }else {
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
                if (moveListBean.getMovementsLow().get(currentStep).getDistances().get(i) <0){
                    bean.setMove1("");
                    bean.setMove2("");
                    bean.setMove3("");
                    bean.setRotate1("");
                    bean.setRotate2("");
                    bean.setRotate3("");
                }else {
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
     * Cuts the text to two decimals without rounding. The input must contain '.' or ',' followed
     * by at least two digits. Example: "1.2345" gives "+1.23", and "-0.0049" gives "-0.00", which parses
     * to 0 and becomes "0".
     */
    private String formatString(String str) {
        str = str.replace(',', '.');
        // Keeps the text up to two digits after the separator.
        String s = str.substring(0, str.indexOf(".")+3);
        float r1 = Float.parseFloat(s);
        String s1 = "";

        if (r1 ==0){
            s1 = "0";
        }else {
            s1 = s;
        }
        // A positive value is rebuilt from the float, so trailing zeros are lost ("1.20" gives
        // "+1.2"), while a negative value keeps the cut text ("-1.20" stays "-1.20").
        if (r1>0){
            s1 = "+"+r1;
        }
        return s1;
    }

    /**
     * Parses the current BonApi movement JSON into a new MoveListBean on every call; assignment
     * caches the result, and opening the movement list replaces it.
     */
    private MoveListBean getMoveListBean(){
        String result = BonApi.getMovements();
        return JSONUtils.jsonString2Bean(result,MoveListBean.class);
    }

    @Override
    public void showUserInfo(PersonalUserInfo bean) {

    }


    /**
     * Created on the main thread with the field initialisers, so messages run on the main looper.
     * Each message sets the slider to arg1, which goes through onProgressChanged, then schedules
     * the next update_thread after speed milliseconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stepProgressbar.setProgress(msg.arg1);
            handler.postDelayed(update_thread, speed);
        }
    };
    /**
     * Advances currentStep and sends it to the handler. With steps 5 and currentStep 0 the slider
     * receives 1, 2, 3 and 4; at 4 the run returns without a message, which ends the loop.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            if (currentStep == steps-1){
                handler.removeCallbacks(update_thread);
                return;
            }
            currentStep ++;
            Message message = handler.obtainMessage();
            message.arg1 = currentStep;
            handler.sendMessage(message);
        }
    };
}
