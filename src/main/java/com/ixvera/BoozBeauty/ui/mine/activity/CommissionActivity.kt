/*
 * Shows a paged list of messages fetched from the server, lets the user mark one message or all of
 * them as read, and opens a detail screen for a tapped message. Each load posts the current page
 * with a page size of 10 and appends the returned messages to the shared list. Because of that,
 * every full reload must first reset page to 1 and clear the list, as onResume, pull-to-refresh
 * and the mark-all callback do. The latest response is kept in commissionBean, whose unread count
 * is adjusted locally after read requests and handed back as a result when the user leaves.
 */
package com.ixvera.BoozBeauty.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvera.BoozBeauty.MainActivity
import com.ixvera.BoozBeauty.R
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter
import com.ixvera.BoozBeauty.api.NetUrlUtils
import com.ixvera.BoozBeauty.base.AppContext
import com.ixvera.BoozBeauty.base.BaseActivity
import com.ixvera.BoozBeauty.http.BaseCallBack
import com.ixvera.BoozBeauty.http.BaseOkHttpClient
import com.ixvera.BoozBeauty.ui.mine.adapter.CommissionAdapter
import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean
import com.ixvera.BoozBeauty.utils.AlertDialog
import com.ixvera.commoncore.utils.JSONUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.io.IOException

import okhttp3.Call

class CommissionActivity : BaseActivity() {
    private lateinit var rightTitle:TextView
    private lateinit var rlBack:RelativeLayout
    private lateinit var commissionAdapter:CommissionAdapter
    private lateinit var recyclerView:androidx.recyclerview.widget.RecyclerView
    private lateinit var smartRefreshLayout:SmartRefreshLayout
    /**
     * One-based page number sent with each list request; load-more increments it, and every full
     * reload resets it to 1.
     */
    var page=1
    /**
     * Accumulates messages across pages, and the adapter is refreshed with the whole list after
     * each non-empty response.
     */
    lateinit var list:ArrayList<CommissionBean.MessageInfo>
    /**
     * Last parsed list response; it stays uninitialized until the first successful load, and the
     * read callbacks overwrite its unread_count in place.
     */
    private lateinit var commissionBean:CommissionBean
    override fun getLayoutId(): Int {
        return R.layout.activity_commission
    }

    override fun initData() {
        // onResume and the refresh listener call list.clear(), so the list has to exist before
        // either of them runs.
        list= ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page whenever the screen comes back to the foreground, for
        // example after returning from the detail screen, so the read states shown come from the
        // server.
        page=1
        list.clear()
        getCommissionData()
    }

    override fun initView() {
        super.initView()
        //设置标题
        initTitle("病例消息")
        rightTitle= findViewById(R.id.right_title)
        rightTitle.text="一键已读"
        rightTitle.setTextColor(Color.rgb(141, 204, 37))//绿色
        rightTitle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                lateinit var dialog:AlertDialog
                dialog= AlertDialog(mContext).builder()
                dialog.setGone().setTitle("温馨提示")
                    .setMsg("确定要标为全部已读吗？")
                    .setNegativeButton("取消",null)
                    .setPositiveButton("确定",object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Only the page is reset here; the list is cleared and reloaded in the
                            // success callback of setAllCommissionRead.
                            page=1
                            setAllCommissionRead()//全部标为已读
                            dialog.dismiss()
                        }
                    }).show()
            }
        })
        recyclerView=findViewById(R.id.rlv_commission)
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // by itself inside the SmartRefreshLayout that supplies the pull and load-more gestures.
        recyclerView.layoutManager=object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rlBack=findViewById(R.id.rl_back)
        rlBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        //下拉刷新
        smartRefreshLayout=findViewById(R.id.sml)
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                list.clear()
                getCommissionData()
                // finishRefresh runs right after the request is enqueued, so the refresh indicator
                // stops before the response arrives.
                smartRefreshLayout.finishRefresh()
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances to the next page, whose results are appended; if that page comes back
                // empty, page keeps its advanced value.
                page++
                getCommissionData()
                smartRefreshLayout.autoLoadMore()
                smartRefreshLayout.finishLoadMore()
            }
        })
        commissionAdapter= CommissionAdapter(this)
        commissionAdapter.setOnItemClickListener(object : AFinalRecyclerViewAdapter.OnItemClickListener<CommissionBean.MessageInfo>{
            override fun onItemClick(view: View?, position: Int, model: CommissionBean.MessageInfo?) {
                // isFastClick filters rapid repeated taps so one tap opens one detail screen and
                // sends one read request.
                if(!AppContext.isFastClick()){
                    if (model != null) {
                        // A have_read value of "2" counts as already read, so the local count only
                        // drops for unread items: with unread_count "5", tapping an item with
                        // have_read "1" gives "4", while an item with have_read "2" leaves it at
                        // "5".
                        model.id?.let { setCommissionRead(it, model.have_read != "2") } //单个消息已读
                    }
                    val intent=Intent()
                    // The whole MessageInfo goes in as an extra, and InformDetailsActivity reads
                    // it back with getSerializableExtra under the same key.
                    intent.putExtra("messageInfo",model)
                    intent.setClass(mContext,InformDetailsActivity::class.java)
                    startActivity(intent)
                }
            }

            override fun onItemLongClick(view: View?, position: Int, model: CommissionBean.MessageInfo?) {

            }
        })
    }

    /**
     * 获取消息列表
     */
    fun getCommissionData() {
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.MESSAGE_LIST)
            .addParam("limit", 10)
            .addParam("page", page)
            .post()
            .build()
            .enqueue(false, mContext, object : BaseCallBack<String>() {
                override fun onSuccess(data: String?, message: String?) {
                    commissionBean=JSONUtils.jsonString2Bean(data, CommissionBean::class.java)
                    // A non-empty page is appended and the full list is pushed to the adapter,
                    // which is attached to the RecyclerView again on every such response.
                    if(commissionBean.messageList.size>0) {
                        list.addAll(commissionBean.messageList)
                        commissionAdapter.refreshList(list)
                        recyclerView.adapter=commissionAdapter
                    }else{
                        // An empty page leaves the list unchanged and only ends the load-more
                        // indicator.
                        smartRefreshLayout.finishLoadMore()
                        //无数据则不刷新
                    }
                }

                override fun onError(code: Int, msg: String) {

                }

                override fun onFailure(call: Call, e: IOException) {

                }
            })
    }

    /**
     *单个消息已读
      */
    private fun setCommissionRead(id:String, unread: Boolean) {
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.SET_SINGLE_MESSAGE_READ)
            .addParam("message_id", id)
            .post()
            .build()
            .enqueue(false, mContext, object : BaseCallBack<String>() {
                override fun onSuccess(data: String?, message: String?) {
                    if (unread) {
                        // unread_count is stored as a string, so it is parsed, decremented and
                        // written back; a non-numeric value makes parseInt throw.
                        commissionBean.unread_count=(Integer.parseInt(commissionBean.unread_count)-1).toString()
                    }
                    MainActivity.mainActivity.initMvp()
                }

                override fun onError(code: Int, msg: String) {

                }

                override fun onFailure(call: Call, e: IOException) {

                }
            })
    }

    /**
     *一键已读
     */
    fun setAllCommissionRead() {
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.SET_ALL_MESSAGE_READ)
            .build()
            .enqueue(false, mContext, object : BaseCallBack<String>() {
                override fun onSuccess(data: String?, message: String?) {
                    // The unread count is zeroed locally rather than taken from a new server
                    // response.
                    commissionBean.unread_count=0.toString()
                    MainActivity.mainActivity.initMvp()
                    // The list is reloaded once the server has marked them, not alongside the request.
                    page=1
                    list.clear()
                    getCommissionData()
                }

                override fun onError(code: Int, msg: String) {

                }

                override fun onFailure(call: Call, e: IOException) {

                }
            })
    }

    override fun onBackPressed() {
        //列表尚未加载时不附带数据
        if (::commissionBean.isInitialized) {
            intent.putExtra("commissionBean",commissionBean)
        }
        setResult(1002,intent)
        finish()
    }
}
