/*
 * Shows goods for sale as a list the user can check one item of, and opens the user agreement and
 * privacy pages. onCreate binds PayViewModel, installs an empty GoodsAdapter and then starts
 * loadGoods. The static updateGoods takes a RecyclerView and a list and swaps the list into its
 * adapter. The checked flag is kept on the Goods objects themselves, so the adapter's taps and
 * PayViewModel.submit read the same state.
 */
package com.torsalix.dingwei.ui.pay

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.dingwei.data.entity.Goods
import com.torsalix.dingwei.databinding.PayActivityBinding
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.ui.BaseBindingActivity
import ink.jianyin.dingweita.R

class PayActivity : BaseBindingActivity<PayViewModel, PayActivityBinding>() {

    override fun getViewModelClass(): Class<PayViewModel> = PayViewModel::class.java

    override fun getLayoutId(): Int = R.layout.pay_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // The adapter must be installed before loadGoods runs, because updateGoods does nothing
        // when the RecyclerView's adapter is not a GoodsAdapter.
        binding.goodsList.layoutManager = LinearLayoutManager(this)
        binding.goodsList.adapter = GoodsAdapter()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAgree.setOnClickListener {
            AppNavigator.openWebPage(this, "https://static.app.example/policy/app/agreement.html", "用户协议")
        }
        binding.tvPolicy.setOnClickListener {
            AppNavigator.openWebPage(this, "https://static.app.example/policy/app/policy.html", "用户隐私政策")
        }
        viewModel.loadGoods()
    }

    /** One text row per goods; a tap checks only that goods, shown by the row's background. */
    private class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.Holder>() {
        var list: List<Goods> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.goods_item, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val goods = list[position]
            holder.textView.text = "${goods.name}  ¥${goods.price}"
            holder.textView.setBackgroundColor(if (goods.checked) Color.LTGRAY else Color.TRANSPARENT)
            holder.textView.setOnClickListener {
                // The identity check marks exactly the tapped object and clears every other one,
                // even equal copies. For example, tapping row 1 of two rows leaves checked =
                // [false, true]. The full refresh then repaints every background.
                list.forEach { it.checked = it === goods }
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = list.size

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    companion object {
        @JvmStatic
        fun updateGoods(recyclerView: RecyclerView, list: List<Goods>?) {
            (recyclerView.adapter as? GoodsAdapter)?.apply {
                // A null list clears the rows rather than keeping the old ones.
                this.list = list ?: emptyList()
                notifyDataSetChanged()
            }
        }
    }
}
