/*
 * Shows a paged, filterable list of sell-side cases. The search text, a keyword category, a
 * province and a case status come from the launching Intent and from pickers, and initData turns
 * their current values into one POST request whose result fills the RecyclerView. Each filter
 * change (search key, province pick, status pick, pull-to-refresh) resets page to 1 before calling
 * initData. Load-more increments page first, and the error callbacks roll it back. The fields
 * keyword, type, site, caseStateId and page are read only when the request is built, so they must
 * be set before initData runs. The province picker is rebuilt on each tap from the area.json asset
 * through getJson and initJsonData, and the status picker from the parallel statusArray and
 * statusIdArray.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.SellCaseAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.AreaBean;
import com.ixvera.BoozBeauty.bean.CaseListInfo;
import com.ixvera.BoozBeauty.bean.CaseTypeBean;
import com.ixvera.BoozBeauty.bean.CityBean;
import com.ixvera.BoozBeauty.bean.ProvinceBean;
import com.ixvera.BoozBeauty.bean.SellCallBean;
import com.ixvera.BoozBeauty.bean.SiteBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.pop.CaseTypePop;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registered as the CaseTypePop listener in onViewClicked, so itemClick receives the keyword
 * category chosen in that popup.
 */
public class SellSearchResultActivity extends BaseActivity implements CaseTypePop.popOnItemClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    @BindView(R.id.llyt_site)
    LinearLayout llytSite;
    @BindView(R.id.llyt_case)
    LinearLayout llytCase;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Selects which request parameter carries keyword in initData: 1 sends case_no, 2
     * hospital_name, 3 doctor_name and 4 name. Any other value, including the -1 default when the
     * Intent has no "type" extra, sends no keyword.
     */
    private int type;

    /**
     * Current filter values read by initData; initView overwrites them from Intent extras, which
     * gives null for any string extra the caller did not put.
     */
    private String keyword = "";
    private String caseType = "";
    private String site = "";
    private String caseState = "";
    /**
     * 1-based page requested next; reset to 1 for a new query and rolled back by one when a later
     * page fails to load.
     */
    private int page = 1;
    private int caseNum = 1;
    private SellCaseAdapter adapter;
    private List<CaseListInfo> caseListInfos;
    /**
     * Backing list handed to the adapter; it is replaced on page 1 and appended to on later pages.
     */
    private ArrayList<SellCallBean.DataBean> list;


    /**
     * Only the keyboard's search action starts a query; returning false for other actions leaves
     * them to default handling.
     */
    private void initSearchEditText() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    // A new keyword restarts paging so its results are not appended to the pages
                    // of the previous query.
                    page = 1;
                    initData();
                    hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(mContext, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        gson = new Gson();

        type = getIntent().getIntExtra("type", -1);

        keyword = getIntent().getStringExtra("keyword");
        caseType = getIntent().getStringExtra("caseType");
        site = getIntent().getStringExtra("site");
        caseState = getIntent().getStringExtra("caseState");
        // 0 means no status filter, matching the check in initData.
        caseStateId = getIntent().getIntExtra("caseStateId", 0);
        // Concatenating with an empty string shows the text "null" instead of failing when an
        // extra is missing.
        tvType.setText("" + caseType);
        tvSite.setText("" + site);
        tvCaseType.setText("" + caseState);
        etSearch.setText("" + keyword);


        initSearchEditText();

        list = new ArrayList<>(); //案例列表
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SellCaseAdapter(mContext);
        rcl.setAdapter(adapter);
        // Gives the adapter the same list instance that onSuccess later clears and refills.
        adapter.refreshList(list);

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellCallBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, SellCallBean.DataBean item) {
                // A tap that AppContext.isFastClick reports as a fast repeat is ignored, so the
                // case page opens only once.
                if (!AppContext.isFastClick()) {
                    String caseId = item.getId();
                    String caseNo = item.getCase_no();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", caseId);
                    bundle.putString("case_no", caseNo);
                    bundle.putBoolean("sell", true);
                    MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle);
                }

            }

            @Override
            public void onItemLongClick(View view, int position, SellCallBean.DataBean item) {

            }
        });

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // finishRefresh runs right after the request is queued; for page 1 onSuccess calls
                // it again when the response arrives.
                sml.finishRefresh();

            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError and onFailure decrement it again so the
                // same page is asked for on the next load-more.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        // Every request carries the all-cases type and the current page; the optional filters
        // below are added only when set.
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SELL_CASE_LIST)
                .addParam("type", CommonConfig.CASE_TYPE_ALL)
                .addParam("page", page);
        // The province filter is skipped while site is empty or still holds the picker's prompt
        // text, so that text is never sent as a province.
        if (!site.isEmpty() && !site.equals("选择省份")) {
            //省份
            build.addParam("doctor_province", site);
        }
        // Status is sent as its numeric id from statusIdArray; id 0 or the status prompt text
        // means no status filter.
        if (caseStateId != 0 && !"请选择状态".equals(caseState)) {
            //案例状态
            build.addParam("plan_status", caseStateId);
        }
        // Example: type 2 with keyword "abc" adds hospital_name=abc. A null keyword adds nothing
        // for any type, but an empty one is still sent.
        switch (type) {
            case 1:
                if (keyword != null) {
                    //案例编号
                    build.addParam("case_no", keyword);
                }
                break;
            case 2:
                if (keyword != null) {
                    //医院名称
                    build.addParam("hospital_name", keyword);
                }
                break;
            case 3:
                if (keyword != null) {
                    //医生名称
                    build.addParam("doctor_name", keyword);
                }
                break;
            case 4:
                if (keyword != null) {
                    build.addParam("name", keyword);
                }
                break;

        }

        build.post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String content, String message) {
                        // The response's data node is parsed as a list of SellCallBean.DataBean; a
                        // null or empty list counts as no results.
                        String data = JSONUtils.getNoteJson(content, "data");
                        List<SellCallBean.DataBean> sellCallBean = JSONUtils.jsonString2Beans(data, SellCallBean.DataBean.class);
                        // Page 1 replaces the whole list and later pages append, so the adapter
                        // shows pages 1 to n in order.
                        if (page == 1) {
                            sml.finishRefresh();
                            // The adapter's list is cleared and redrawn before the no-data layout
                            // is shown, so stale results from an earlier query disappear.
                            if (sellCallBean == null || sellCallBean.size() == 0) {
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                                llytNo.setVisibility(View.VISIBLE);
                                return;
                            }
                            llytNo.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(sellCallBean);
                            adapter.refreshList(list);
                        } else {
                            // An empty later page means the end was reached, so further load-more
                            // is disabled; page is not rolled back here.
                            if (sellCallBean == null || sellCallBean.size() <= 0) {
                                sml.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            llytNo.setVisibility(View.GONE);
                            sml.finishLoadMore();
                            list.addAll(sellCallBean);
                            adapter.refreshList(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A page 1 error changes nothing and keeps the current results. On page 3
                        // the counter goes back to 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures use the same rollback as server errors.
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore(false);
                        }
                    }
                });
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        // The keyboard is hidden from the window that holds the given view; flag 0 adds no extra
        // conditions.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @OnClick({R.id.tv_site, R.id.tv_case_type, R.id.iv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_site:
                getSite();
                break;
            case R.id.tv_case_type:
                getCaseType();
                break;
            case R.id.iv_type:
                // The popup is anchored at tvType and reports the choice back through itemClick on
                // this activity.
                CaseTypePop caseTypePop = new CaseTypePop(mContext, this);
                caseTypePop.showPopupWindow(tvType);
                caseTypePop.setBackPressEnable(true);
                break;
        }
    }

    /**
     * Pairs statusIdArray[i] with statusArray[i]; for example, index 0 gives id 2. The loop runs
     * over statusArray.length, so statusIdArray needs at least as many entries.
     */
    private void getCaseType() {
        List<CaseTypeBean> caseTypeBeans = new ArrayList<>();
        for (int i = 0; i < statusArray.length; i++) {
            caseTypeBeans.add(new CaseTypeBean(statusIdArray[i], statusArray[i]));
        }
        showCaseType(caseTypeBeans);
    }


    /**
     * Only positions 0 to 3 change type, mapping them to 1 to 4. No request is made here, so the
     * new category takes effect on the next search.
     */
    @Override
    public void itemClick(String caseType, int position) {
        switch (position) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
        }
        // caseType is only the label shown in tvType; initData filters by type, not by this text.
        this.caseType = caseType;
        tvType.setText(caseType);
    }


    /**
     * Status labels shown in the status picker, index-aligned with statusIdArray.
     */
    private String[] statusArray = {
            "待审核",
            "模型处理中/方案设计中",
            "方案待确认",
            "方案驳回",
            "动画设计中",
            "动画待确认",
            "动画驳回",
            "待签署协议/补充资料/资料已上传",
            "待付款",
            "待生产",
            "生产中",
            "已发货",
            "确认收货",
            "治疗中",
            "已完成",
            "已终止"
    };

    /**
     * Status ids sent as plan_status; they start at 2 and skip 3, so an id cannot be worked out
     * from its index.
     */
    private int[] statusIdArray = {
            2,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18
    };
    /**
     * Status id written by the status picker; 0 means none is selected.
     */
    private int caseStateId = 0;


    /**
     * Re-reads and re-parses the area.json asset on every tap before opening the province picker.
     */
    public void getSite() {
        String province = getJson("area.json");
        initJsonData(province);
    }

    /**
     * The picker holds only the province level. Confirming sets the selected province name as the
     * site filter and restarts the query at page 1.
     */
    public void showSelectAddress() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String provinceId = "";
                String cityId = "";
                String areaId = "";
                // Each lookup is guarded by a size check, so an empty province list yields an
                // empty name instead of an index error.
                if (mOptions1Items.size() > 0) {
                    tx = mOptions1Items.get(options1).getPickerViewText();
                }

                if (mOptions1Items.size() > 0) {
                    provinceId = mOptions1Items.get(options1).getId() + "";
                }
                // City and area ids are read from the nested lists at the picker's indices, which
                // must fall inside the lists built by initJsonData.
                if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                    mOptions2Items.get(options1).get(options2).getPickerViewText();
                }

                if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                    cityId = mOptions2Items.get(options1).get(options2).getId() + "";
                }

                if (mOptions2Items.size() > 0
                        && mOptions3Items.get(options1).size() > 0
                        && mOptions3Items.get(options1).get(options2).size() > 0) {
                    mOptions3Items.get(options1).get(options2).get(options3).getPickerViewText();
                }


                if (mOptions2Items.size() > 0
                        && mOptions3Items.get(options1).size() > 0
                        && mOptions3Items.get(options1).get(options2).size() > 0) {
                    areaId = mOptions3Items.get(options1).get(options2).get(options3).getId() + "";
                }

                // Setting site and resetting page before initData makes the next request filter by
                // this province from the first page.
                tvSite.setText("" + tx);
                site = tx;
                page = 1;
                initData();

            }
        }).setTitleText("省份")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.theme))
                .setBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setTitleBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setContentTextSize(20)
                .build();

        // Only mOptions1Items is passed, so the picker shows a single column of provinces.
        pvOptions.setPicker(mOptions1Items);//一级选择器

        pvOptions.show();
    }


    /**
     * One-column picker over the given status list; confirming stores the chosen id and label and
     * reloads from page 1.
     */
    public void showCaseType(List<CaseTypeBean> mOptions) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int caseStateId = 0;
                String tx = "";
                // An empty option list leaves id 0 and an empty label, which initData treats as no
                // status filter.
                if (mOptions.size() > 0) {
                    caseStateId = mOptions.get(options1).getId();
                    tx = mOptions.get(options1).getPickerViewText();
                }


                caseState = tx;
                // The local caseStateId shadows the field, so the qualified this is needed to
                // store the choice.
                SellSearchResultActivity.this.caseStateId = caseStateId;

                tvCaseType.setText("" + caseState);
                page = 1;
                initData();
            }
        }).setTitleText("病例状态")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.theme))
                .setBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setTitleBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(mOptions);//一级选择器

        pvOptions.show();
    }


    /**
     * Lines are joined without separators and the result is trimmed. On an IOException the stack
     * trace is printed and whatever was read so far is returned.
     */
    public String getJson(String fileName) {
        StringBuffer sb = new StringBuffer();
        AssetManager am = mContext.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        return sb.toString().trim();
    }


    /**
     * Picker data in three index-aligned levels: mOptions2Items.get(p) holds the cities of
     * province p, and mOptions3Items.get(p).get(c) holds the areas of city c in it.
     */
    private List<ProvinceBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> mOptions3Items = new ArrayList<>();
    /**
     * Created in initView; initJsonData needs it to be set before the province picker opens.
     */
    private Gson gson;

    private void initJsonData(String province) {//解析数据

        // The asset is parsed as a JSON array of SiteBean, where each province holds cities and
        // each city holds areas.
        List<SiteBean> jsonBeanList = gson.fromJson(province, new TypeToken<List<SiteBean>>() {
        }.getType());

        // 重新打开选择器时避免重复添加
        mOptions1Items.clear();
        mOptions2Items.clear();
        mOptions3Items.clear();

        //将JSON类便解析成需要的格式
        ProvinceBean provinceBean;
        // Provinces keep the name and id from the asset, in file order.
        for (int i = 0; i < jsonBeanList.size(); i++) {//遍历省份

            provinceBean = new ProvinceBean();
            provinceBean.setName(jsonBeanList.get(i).getName());
            provinceBean.setId(jsonBeanList.get(i).getId());
            mOptions1Items.add(provinceBean);

        }
        ArrayList<CityBean> cityList;
        // One city list is added per province, in the same order as mOptions1Items, so index p
        // matches in both.
        for (int i = 0; i < jsonBeanList.size(); i++) {//遍历该省份的所有城市

            List<SiteBean.CityBeanX> cityBeans = jsonBeanList.get(i).getCity();

            CityBean cityBean;
            cityList = new ArrayList<>();
            for (int c = 0; c < cityBeans.size(); c++) {//添加城市
                cityBean = new CityBean();
                cityBean.setName(cityBeans.get(c).getName());
                // City ids are taken from zip_code rather than from an id field.
                cityBean.setId(cityBeans.get(c).getZip_code());
                cityList.add(cityBean);
            }
            mOptions2Items.add(cityList);

        }

        /**
         * 添加地区数据
         * --------------------begin-----------------------
         */

        for (int h = 0; h < jsonBeanList.size(); h++) {

            List<SiteBean.CityBeanX> cityBeans = jsonBeanList.get(h).getCity();

            ArrayList<ArrayList<AreaBean>> options3Items_01 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<AreaBean> options3Items_01_01;//该城市的全部地区列表

            // One area list is added per city even when it is empty, keeping city and area indices
            // aligned.
            for (int i = 0; i < cityBeans.size(); i++) {
                List<SiteBean.CityBeanX.CityBean> areas = cityBeans.get(i).getCity();
                options3Items_01_01 = new ArrayList<>();
                for (int j = 0; j < areas.size(); j++) {

                    AreaBean areaBean = new AreaBean();
                    areaBean.setName(areas.get(j).getName());
                    areaBean.setId(areas.get(j).getId());

                    options3Items_01_01.add(areaBean);//添加该省所在城市的县城
                }
                options3Items_01.add(options3Items_01_01);//添加该城市的地区列表
            }
            /**
             * 添加该省的地区数据
             */
            mOptions3Items.add(options3Items_01);
        }

        /**
         * --------------end---------------
         */
        showSelectAddress();
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views the @BindView fields and the @OnClick handler are bound to.
        return R.layout.activity_search_result_sell;
    }
}
