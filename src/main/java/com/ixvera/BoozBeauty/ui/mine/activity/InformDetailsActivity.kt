/*
 * Displays one message passed in under the "messageInfo" extra: its content, patient name, doctor
 * name, case number and creation time each go into a text view. Closing the screen with back
 * returns result code 201.
 */
package com.ixvera.BoozBeauty.ui.mine.activity

import android.widget.TextView

import com.ixvera.BoozBeauty.R
import com.ixvera.BoozBeauty.base.BaseActivity
import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean

class InformDetailsActivity : BaseActivity() {
    private lateinit var contentView:TextView
    private lateinit var nameView:TextView
    private lateinit var doctorNameView: TextView
    private lateinit var caseNoView: TextView
    private lateinit var createTimeView: TextView
    private lateinit var messageInfo:CommissionBean.MessageInfo
    override fun getLayoutId(): Int {
        return R.layout.activity_inform_details
    }
    override fun initView() {
        super.initView()
        initTitle("消息详情")
        contentView=findViewById(R.id.tv_content)
        nameView=findViewById(R.id.tv_name)
        doctorNameView=findViewById(R.id.tv_doctor_name)
        caseNoView=findViewById(R.id.tv_case_no)
        createTimeView=findViewById(R.id.tv_time)
    }

    override fun initData() {
        // The extra must be present, because the cast is non-null and a missing extra makes it
        // throw; the text views assigned in initView must also exist already.
        messageInfo=intent.getSerializableExtra("messageInfo") as CommissionBean.MessageInfo
        contentView.text=messageInfo.content
        // Each field is shown after its label through a string template, so a null field shows up
        // as the text "null".
        nameView.text="患者姓名:${messageInfo.patient_name}"
        doctorNameView.text="医生姓名:${messageInfo.doctor_name}"
        caseNoView.text="病例编号:${messageInfo.case_no}"
        createTimeView.text="创建时间:${messageInfo.create_time}"
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller
        // receives 201.
        setResult(201)
        super.onBackPressed()
    }

}
