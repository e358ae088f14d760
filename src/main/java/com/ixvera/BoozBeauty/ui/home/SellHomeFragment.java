/*
 * Shows a paged list of sell-side cases fetched by POST from the case list endpoint, with
 * pull-to-refresh and load-more both driving the shared page counter. Province and case-status
 * filters are picked in option pickers and kept in fields that initData reads on every request,
 * and each filter change resets page to 1 and re-fetches. The province picker is filled by parsing
 * an assets JSON file into three index-aligned nested lists, but only the province level is shown.
 * The search box and the case-type popup do not filter this list: the search action passes the
 * keyword and the current filters in a Bundle to a separate results activity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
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
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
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
 * Implements CaseTypePop's listener so that itemClick receives the case type chosen in the popup
 * opened from iv_type.
 */
public class SellHomeFragment extends LazyBaseFragments implements CaseTypePop.popOnItemClickListener {
    private static final String TAG = "SellHomeFragment";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    private SellCaseAdapter adapter;
    /**
     * Page sent to the server. Page 1 replaces the list and higher pages append to it; after a
     * failed load-more, onError and onFailure step it back so the same page is asked for again.
     */
    private int page=1;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    @BindView(R.id.llyt_site)
    LinearLayout llytSite;
    @BindView(R.id.llyt_case)
    LinearLayout llytCase;
    private Gson gson;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    private List<CaseListInfo> caseListInfos;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;

    /**
     * Backing list given to the adapter: cleared and refilled on page 1, appended to on later
     * pages.
     */
    private ArrayList<SellCallBean.DataBean> list;
    /**
     * Type code 1 to 4 set from the popup position in itemClick; it only goes into the search
     * Bundle and is not sent by initData.
     */
    private int caseNum = 1;
    /**
     * Status id sent as plan_status; 0 means no status filter.
     */
    private int caseStateId = 0;
    /**
     * Label of the chosen status. The clear button sets it to the placeholder label, and initData
     * checks that label to drop the filter even though caseStateId keeps its last value.
     */
    private String caseState = "";
    /**
     * Province level of the picker data, rebuilt by initJsonData; mOptions2Items and
     * mOptions3Items are indexed in step with it by province position, and then by city position.
     */
    private List<ProvinceBean> mOptions1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<CityBean>> mOptions2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<AreaBean>>> mOptions3Items = new ArrayList<>();//区
    /**
     * Chosen province name, sent as doctor_province; an empty string or the placeholder label set
     * by the clear button means no filter.
     */
    private String mProvince="";
    /**
     * Label of the chosen case type, forwarded to the search screen and changed by itemClick.
     */
    private String caseType = "病例编号";
    /**
     * Labels for the status picker. Index i is paired with statusIdArray[i] in getCaseType, so
     * both arrays must keep the same length (16) and order.
     */
    private String[] statusArray = {"待审核", "资料不合格",
                                    "模型处理中/方案设计中", "方案待确认",
                                    "方案驳回", "动画设计中", "动画待确认", "动画驳回", "待签署协议/补充资料/资料已上传",
                                    "待付款", "待生产", "生产中", "已发货", "治疗中", "已完成", "已终止"};
    /**
     * The ids are not contiguous (1 and 15 are absent), so a label's id is not its index plus a
     * constant: for example, index 13 maps to id 16.
     */
    private int[] statusIdArray = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18};




    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the root is stored in mRootView for the base fragment.
        mRootView = inflater.inflate(R.layout.frag_home_sell, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The loading dialog opened here is dismissed by every callback of the first initData
        // request.
        StyledDialogUtils.getInstance().loading(getActivity());
        gson = new Gson();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    String keyword = etSearch.getText().toString().trim();
                    // A keyword that is empty after trimming shows a toast and consumes the action
                    // without navigating.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.show(mContext,"搜索内容不能为空");
                        return true;
                    }
                    //跳转搜索结果
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword",keyword);
                    bundle.putInt("type",caseNum);
                    bundle.putString("caseType",caseType);
                    bundle.putString("site",mProvince);
                    bundle.putString("caseState",caseState);
                    bundle.putInt("caseStateId",caseStateId);
                    MyApplication.openActivity(mContext, SellSearchResultActivity.class,bundle);
                    // The box is cleared after navigating, so it is empty when the user comes
                    // back.
                    etSearch.setText("");
                    return true;
                }
                return false;
            }
        });
        list=new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SellCaseAdapter(getActivity());
        rcl.setAdapter(adapter);
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellCallBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, SellCallBean.DataBean item) {
                // Opens the case page using the item's id and case number; the sell flag marks
                // that it was opened from this sell-side list.
                String id = item.getId();
                String case_no = item.getCase_no();
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("case_no",case_no);
                bundle.putBoolean("sell",true);
                MyApplication.openActivity(mContext,CaseHomePageActivity.class,bundle);


            }

            @Override
            public void onItemLongClick(View view, int position, SellCallBean.DataBean item) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 so onSuccess replaces the list rather than
                // appending. The indicator is finished straight away, before the response arrives.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request; the error and failure callbacks undo
                // this if the load fails.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // Builds a POST with the all-types code and the current page, adds the optional filters,
        // and sends it. The callbacks update the list according to page.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.SELL_CASE_LIST)
                .addParam("type", CommonConfig.CASE_TYPE_ALL)
                .addParam("page", page);

        // The province is added only when a real one is chosen, not when it is empty or holds the
        // placeholder label written by the clear button.
        if(!mProvince.isEmpty()&&!mProvince.equals("选择省份")){
            builder.addParam("doctor_province",mProvince);
        }
        // The status filter needs both a nonzero id and a label other than the clear placeholder.
        if(caseStateId!=0&&!caseState.equals("请选择状态")){
            builder.addParam("plan_status",caseStateId);
        }

             builder.post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    /**
                     * UI get message, when server returned data from OkHttp
                     * 在UI中得到信息，在Ok http中得来的数据
                     */
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("TAG", "" + data);
                        // Takes the "data" node of the response and maps it to DataBean items;
                        // temp may be null or empty.
                        String dataNote = JSONUtils.getNoteJson(data, "data");
                        List<SellCallBean.DataBean> temp = JSONUtils.jsonString2Beans(dataNote, SellCallBean.DataBean.class);
                        // On page 1 an empty result clears the adapter's list and shows the
                        // no-data layout, and a non-empty result hides that layout and replaces
                        // the list.
                        if (page == 1) {
                            //下拉刷新
                            sml.finishRefresh();
                            //如果没有数据，展示无数据页面
                            if(temp==null||temp.size()==0){
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                                llytNo.setVisibility(View.VISIBLE);
                                //如果有数据，展示数据布局
                            }else{
                                llytNo.setVisibility(View.GONE);
                                list.clear();
                                list.addAll(temp);
                                adapter.refreshList(list);
                            }
                        } else {
                            //上拉加载无数据，则消失
                            if (null == temp || temp.size() <= 0) {
                                sml.finishLoadMore();
                                //页数叠加，有数据则展示
                            } else {
                                llytNo.setVisibility(View.GONE);
                                sml.finishLoadMore();
                                list.addAll(temp);
                                adapter.refreshList(list);
                            }
                        }
                    }

                    /**
                     * UI get message, when server returned err  from OkHttp
                     * 在UI中得到信息，在Ok http中得来的错误的数据
                     *
                     * @param code
                     * @param msg
                     */
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                        // Only a load-more is rolled back. For example, if page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again. A failure on page
                        // 1 leaves the shown list unchanged.
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures get the same toast-and-rollback handling as server
                        // errors, with a fixed message.
                        ToastUtils.show(mContext,"服务器异常");
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore();
                        }
                    }
                });
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    public void hideKeyboard(View v) {
        // Hides the soft keyboard using the window token of the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Dispatches by view id. The ButterKnife binding wires the three views to this method.
     */
    @OnClick({R.id.tv_site, R.id.tv_case_type,R.id.iv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_site:
                //省份
                getSite();
                break;
            case R.id.tv_case_type:
                //病例状态
                getCaseType();
                break;
            case R.id.iv_type:
                // The popup is anchored to tvType, and the chosen item comes back through
                // itemClick.
                CaseTypePop pop = new CaseTypePop(mContext, this);
                pop.showPopupWindow(tvType);
                pop.setBackPressEnable(true);
                break;
        }
    }

    /**
     * Maps popup positions 0 to 3 to type codes 1 to 4. Any other position keeps the previous
     * caseNum but still updates the label. Choosing a type does not reload the list.
     */
    @Override
    public void itemClick(String value, int position) {
        //选择了病例类型
        switch (position){
            case 0:
                caseNum=1;
                break;
            case 1:
                caseNum=2;
                break;
            case 2:
                caseNum=3;
                break;
            case 3:
                caseNum=4;
                break;
        }
        caseType=value;
        tvType.setText(value);
    }
    /**
     * 获取病例状态
     */
    private void getCaseType() {
        // Builds the picker entries by pairing each id with the label at the same index.
        List<CaseTypeBean> mOptions = new ArrayList<>();
        for (int i = 0; i < statusArray.length; i++) {
            mOptions.add(new CaseTypeBean(statusIdArray[i],statusArray[i]));
        }
        showCaseType(mOptions);
    }
    /**
     * 获取地址
     */
    public void getSite() {
        // Reads area.json from assets, parses it and then opens the province picker; the file is
        // read again on every tap.
        String json = getJson("area.json");
        initJsonData(json);
    }
    /**
     * 选择地址
     */
    public void showSelectAddress() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = mOptions1Items.size() > 0 ?
                        mOptions1Items.get(options1).getPickerViewText() : "";
                String province_id = mOptions1Items.size() > 0 ?
                        "" + mOptions1Items.get(options1).getId() : "";
                String city = mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0 ?
                        mOptions2Items.get(options1).get(options2).getPickerViewText() : "";
                String city_id = mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0 ?
                        "" + mOptions2Items.get(options1).get(options2).getId() : "";
                String county = mOptions2Items.size() > 0
                        && mOptions3Items.get(options1).size() > 0
                        && mOptions3Items.get(options1).get(options2).size() > 0 ?
                        mOptions3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
                String county_id = mOptions2Items.size() > 0
                        && mOptions3Items.get(options1).size() > 0
                        && mOptions3Items.get(options1).get(options2).size() > 0 ?
                        "" + mOptions3Items.get(options1).get(options2).get(options3).getId() : "";



                // Only the province name feeds the filter; choosing a province resets page to 1
                // and re-fetches.
                tvSite.setText(province + "");
                mProvince=province;
                page = 1;
                initData();
            }
        })
                .setTitleText("省份")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.theme))
                .setBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setTitleBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setContentTextSize(20)
                .setCancelText("清空")
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear writes the placeholder label into both the text view and
                        // mProvince, and initData treats that label as no filter.
                        tvSite.setText("选择省份");
                        mProvince="选择省份";
                        page = 1;
                        initData();
                    }
                })
                .build();
        // Only the province level is passed, so the picker shows a single column.
        pvOptions.setPicker(mOptions1Items, null,null);
        pvOptions.show();
    }

    /**
     * 展示病例状态
     */
    public void showCaseType(List<CaseTypeBean> mOptions) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int caseStateId = mOptions.size() > 0 ?
                        mOptions.get(options1).getId() : 0;
                String caseState = mOptions.size() > 0 ?
                        mOptions.get(options1).getPickerViewText() : "";


                SellHomeFragment.this.caseState=caseState;
                SellHomeFragment.this.caseStateId=caseStateId;

                tvCaseType.setText(caseState+"");
                page = 1;
                initData();
            }
        })
                .setTitleText("病例状态")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.theme))
                .setBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setTitleBgColor(mContext.getResources().getColor(R.color.white_bg))
                .setContentTextSize(20)
                .setCancelText("清空")
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear sets only the label to the placeholder. caseStateId keeps its
                        // previous value, but initData skips the filter because of the label
                        // check.
                        tvCaseType.setText("请选择状态");
                        caseState="请选择状态";
                        page = 1;
                        initData();
                    }
                })
                .build();

            pvOptions.setPicker(mOptions,null,null);
        pvOptions.show();
    }

    /**
     * 读取assets中json文件的内容
     *
     * @param name
     * @return
     */
    public String getJson(String name) {
        // Joins the lines without separators, which is enough for JSON. If an IOException occurs,
        // it returns whatever was read before the error, trimmed and possibly empty.
        StringBuffer sb = new StringBuffer();
        AssetManager assetManager = mContext.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(name)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String s = sb.toString().trim();
        return s;
    }

    /**
     * 循环遍历数据
     *
     * @param data
     */
    private void initJsonData(String data) {//解析数据
        // Parses the asset JSON into a list of provinces, each holding its cities, and each city
        // holding its counties.
        List<SiteBean> siteBeans = gson.fromJson(data, new TypeToken<List<SiteBean>>() {
        }.getType());
        //重新解析前清空旧数据，避免重复
        mOptions1Items.clear();
        mOptions2Items.clear();
        mOptions3Items.clear();
        //给省数据赋值
        for (int i = 0; i < siteBeans.size(); i++) {//遍历省份
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setName(siteBeans.get(i).getName());
            provinceBean.setId(siteBeans.get(i).getId());
            mOptions1Items.add(provinceBean);
        }
        //给市赋值
        for (int i = 0; i < siteBeans.size(); i++) {//遍历省份
            // Each province gets a city list, even an empty one, so mOptions2Items stays
            // index-aligned with mOptions1Items.
            ArrayList<CityBean> cityBeans = new ArrayList<>();//该省的市的集合
            List<SiteBean.CityBeanX> cityBeanXES = siteBeans.get(i).getCity();
            for (int c = 0; c < cityBeanXES.size(); c++) {
                CityBean cityBean = new CityBean();
                cityBean.setName(cityBeanXES.get(c).getName());
                // A city's id is taken from its zip_code field.
                cityBean.setId(cityBeanXES.get(c).getZip_code());
                cityBeans.add(cityBean); //添加市数据
            }
            mOptions2Items.add(cityBeans);
        }
        //给县赋值
        for (int i = 0; i < siteBeans.size(); i++) {//遍历省份
            List<SiteBean.CityBeanX> cityBeanXES = siteBeans.get(i).getCity();
            // The counties for one province are nested as city, then county, using the same
            // indices as the two lists above.
            ArrayList<ArrayList<AreaBean>> province_AreaBeans = new ArrayList<>();//扎到省的县的集合
            for (int c = 0; c < cityBeanXES.size(); c++) {
                List<SiteBean.CityBeanX.CityBean> cityBeans = cityBeanXES.get(c).getCity();
                ArrayList<AreaBean> city_AreaBeans = new ArrayList<>();//扎到市的县的集合
                for (int a = 0; a < cityBeans.size(); a++) {
                    AreaBean areaBean = new AreaBean();
                    areaBean.setName(cityBeans.get(a).getName());
                    areaBean.setId(cityBeans.get(a).getId());
                    city_AreaBeans.add(areaBean);
                }
                province_AreaBeans.add(city_AreaBeans);
            }
            mOptions3Items.add(province_AreaBeans);
        }
        // The picker is opened only after all three levels are rebuilt.
        showSelectAddress();
    }



}
