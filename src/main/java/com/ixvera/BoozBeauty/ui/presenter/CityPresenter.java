/*
 * Loads a nested province, city and district list from the bundled area.json asset and shows it in
 * a three-level linked wheel picker, reporting the chosen names back through onCitySelectListener.
 * The constructor reads and parses the asset synchronously, so the three option lists are already
 * filled before showSelectAddress can be called. The lists are parallel: index i in each one
 * belongs to the same province, and index j inside the second and third levels belongs to the same
 * city.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;

import com.ixvera.BoozBeauty.bean.AreaBean;
import com.ixvera.BoozBeauty.bean.CityBean;
import com.ixvera.BoozBeauty.bean.ProvinceBean;
import com.ixvera.BoozBeauty.bean.SiteBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityPresenter {
    private Activity mContext;
    private onCitySelectListener listener;//选择城市后的接口回调
    /**
     * Indexed by province position; mOptions2Items and mOptions3Items share this outer index,
     * which the picker relies on to link its wheels.
     */
    private List<ProvinceBean> mOptions1Items = new ArrayList<>();//一级菜单
    private ArrayList<ArrayList<CityBean>> mOptions2Items = new ArrayList<>();//二级菜单
    private ArrayList<ArrayList<ArrayList<AreaBean>>> mOptions3Items = new ArrayList<>();//三级菜单
    private Gson gson;//利用gson来解析json获取到城市

    /**
     * The activity is stored before getSite runs because getJson reads assets through it.
     */
    public CityPresenter(Activity activity, onCitySelectListener onCitySelectListener) {
        this.mContext = activity;
        this.listener = onCitySelectListener;
        // Gson must exist before getSite, since initJsonData parses with it; swapping these two
        // lines would leave gson null during parsing.
        gson = new Gson();
        getSite();//初始化地址
    }

    private void getSite() {
        String jsonStr = getJson("area.json");//获取assets目录下的json文件数据
        initJsonData(jsonStr);
    }

    /**
     * 读取assets目录下的省、市、区json数据
     *
     * @param fileName json文件名
     * @return json数据
     */
    public String getJson(String fileName) {
        // Lines are appended without their line breaks, which in JSON are only whitespace between
        // tokens.
        StringBuffer stringBuffer = new StringBuffer();
        AssetManager assetManager = mContext.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
            }

        } catch (IOException e) {
            // On an IOException the stack trace is printed and whatever text was read so far,
            // possibly nothing, is still returned below.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString().trim();
    }

    /**
     * 因为解析数据复杂只有自己已知，所以要根据自己的json格式进行解析
     *
     * @param jsonData 需要解析的json
     */
    private void initJsonData(String jsonData) {
        //用gson来来传递解析数据
        Type siteType = new TypeToken<List<SiteBean>>() {
        }.getType();
        // The whole array is parsed once; the three loops below each walk siteBeans again to build
        // one level of the picker data.
        List<SiteBean> siteBeans = gson.fromJson(jsonData, siteType);
        //获取到省份数据；
        for (int i = 0; i < siteBeans.size(); i++) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setName(siteBeans.get(i).getName());
            provinceBean.setId(siteBeans.get(i).getId());
            mOptions1Items.add(provinceBean);
        }
        //获取城市数据
        for (int i = 0; i < siteBeans.size(); i++) {
            ArrayList<CityBean> cityList = new ArrayList<>();//新建城市列表
            List<SiteBean.CityBeanX> cityBeans = siteBeans.get(i).getCity();//获取该省份所有的城市
            for (int j = 0; j < cityBeans.size(); j++) {
                CityBean provinceBean = new CityBean();
                provinceBean.setName(cityBeans.get(j).getName());
                // The city id is taken from zip_code, so city_id later handed to the listener is
                // this value.
                provinceBean.setId(cityBeans.get(j).getZip_code());
                cityList.add(provinceBean);//添加城市到城市列表中
            }
            mOptions2Items.add(cityList);//省份包含了城市
        }
        //获取地区数据
        for (int i = 0; i < siteBeans.size(); i++) {
            List<SiteBean.CityBeanX> cityBeanXES = siteBeans.get(i).getCity();
            ArrayList<ArrayList<AreaBean>> areaBeans = new ArrayList<>();
            // Every city adds a list even when it has no areas, keeping indexes aligned; e.g.
            // province 0 with cities [c0, c1] where c1 has areas [a, b, c] gives
            // mOptions3Items.get(0).get(1).size() == 3.
            for (int j = 0; j < cityBeanXES.size(); j++) {
                List<SiteBean.CityBeanX.CityBean> cityBeans = cityBeanXES.get(j).getCity();
                ArrayList<AreaBean> areaBeanArrayList = new ArrayList<>();
                for (int k = 0; k < cityBeans.size(); k++) {
                    AreaBean provinceBean = new AreaBean();
                    provinceBean.setName(cityBeans.get(k).getName());
                    provinceBean.setId(cityBeans.get(k).getId());
                    areaBeanArrayList.add(provinceBean);
                }
                areaBeans.add(areaBeanArrayList);
            }
            mOptions3Items.add(areaBeans);
        }
    }

    /**
     * 设置选择地址的三级联动弹窗
     */
    public void showSelectAddress() {
        // A new picker is built on each call; the callback's options1, options2 and options3 are
        // wheel positions into the same lists passed to setPicker below.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "" ;
                String province_id = "";
                // With no provinces loaded, province and province_id stay empty strings instead of
                // indexing an empty list.
                if(mOptions1Items.size()>0){
                    province = mOptions1Items.get(options1).getPickerViewText();
                    province_id = mOptions1Items.get(options1).getId()+"";
                }

                String city = "";
                String city_id = "";
                // A province with no cities leaves city and city_id as empty strings instead of
                // indexing into an empty list.
                if(mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0){
                    city = mOptions2Items.get(options1).get(options2).getPickerViewText();
                    city_id = mOptions2Items.get(options1).get(options2).getId()+"";
                }
                String district = "";
                String district_id = "";
                if(mOptions2Items.size() > 0 && mOptions3Items.get(options1).size() > 0 && mOptions3Items.get(options1).get(options2).size() > 0){
                    district = mOptions3Items.get(options1).get(options2).get(options3).getPickerViewText();
                    district_id = mOptions3Items.get(options1).get(options2).get(options3).getId()+"";

                }

                // Parts are joined with single spaces even when empty; e.g. province "A" with
                // empty city and district gives "A" plus two trailing spaces.
                String site = province + " " + city + " " + district ;//三级联动地址完整显示
                listener.clickConmit(province,city,district,site,city_id);//返回地址
            }
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        // Passing three lists makes the wheels linked: the second and third wheels show the
        // sublists for the currently selected province and city.
        pvOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//添加数据
        pvOptions.show();
    }

    /**
     * 回调接口
     */
    public interface onCitySelectListener {
        /**
         * txt_1, txt_2 and txt_3 receive the province, city and district names, any of which may
         * be an empty string.
         */
        void clickConmit(String txt_1, String txt_2, String txt_3, String site, String city_id);
    }
}
