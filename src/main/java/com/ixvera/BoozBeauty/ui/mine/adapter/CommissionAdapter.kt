/*
 * Shows commission messages in a RecyclerView list, one row per CommissionBean.MessageInfo. Each
 * new row is inflated from item_commission and wrapped in CommissionViewHolder. On bind, the
 * holder is cast back and given the item and its position. setContent then fills the text fields,
 * switches the read indicator and attaches a click handler. Because rows are recycled, setContent
 * rewrites every field it touches on each bind.
 */
package com.ixvera.BoozBeauty.ui.mine.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvera.BoozBeauty.R
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter
import com.ixvera.BoozBeauty.adapter.BaseRecyclerViewHolder
import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean

class CommissionAdapter(ctx: Activity) : AFinalRecyclerViewAdapter<CommissionBean.MessageInfo>(ctx) {


    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val  view = m_Inflater.inflate(R.layout.item_commission, parent, false)
        return CommissionViewHolder(view)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {

        // The cast holds because onCreateCustomerViewHolder only ever creates
        // CommissionViewHolder; any other holder type here would throw ClassCastException.
        var holder = holder as CommissionViewHolder
        holder.setContent(getItem(position), position)

    }


    inner class CommissionViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        /**
         * Captures tv_read's text and drawables as inflated, before any bind changes them, so
         * unread rows can restore the original look after a recycled view showed the read state.
         */
        private val defaultReadText: CharSequence = view.findViewById<TextView>(R.id.tv_read).text
        private val defaultReadDrawables = view.findViewById<TextView>(R.id.tv_read).compoundDrawables
        fun setContent(messageInfo: CommissionBean.MessageInfo, position: Int) {
            var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = messageInfo.title
            var tvName = itemView.findViewById<TextView>(R.id.tv_name)
            tvName.text = "患者姓名：" + messageInfo.patient_name
            var tvTime = itemView.findViewById<TextView>(R.id.tv_time)

            tvTime.text = messageInfo.create_time

            var tvCaseNo = itemView.findViewById<TextView>(R.id.tv_case_no)
            tvCaseNo.text = "病例编号：" + messageInfo.case_no

            var tvDoctorName = itemView.findViewById<TextView>(R.id.tv_doctor_name)
            tvDoctorName.text = "医生姓名：" + messageInfo.doctor_name
            // "2" marks the message as read
            if (messageInfo.have_read == "2") {
                val tv_read = itemView.findViewById<TextView>(R.id.tv_read)
                tv_read.setText("已读")
                val drawable = m_Activity.getDrawable(R.mipmap.green_point)
                if (drawable != null) {
                    // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                    // bounds are set to its minimum size first; a null drawable leaves no left
                    // icon.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                tv_read.setCompoundDrawables(drawable, null, null, null)
            } else {
                val tv_read = itemView.findViewById<TextView>(R.id.tv_read)
                tv_read.text = defaultReadText
                // compoundDrawables is ordered left, top, right, bottom, which matches the
                // parameters of setCompoundDrawables.
                tv_read.setCompoundDrawables(defaultReadDrawables[0], defaultReadDrawables[1], defaultReadDrawables[2], defaultReadDrawables[3])
            }
            // The listener is replaced on every bind, so a click reports this bind's position and
            // item rather than those from an earlier use of the view.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position, messageInfo)
                    }
                }
            })
        }
    }

    /**
     * Both callbacks receive the view, its adapter position and the bound item.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, model: T)
        fun onItemLongClick(view: View, position: Int, model: T)
    }

}
