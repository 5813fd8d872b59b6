/*
 * Backs the pay screen. It loads the goods list into the goods LiveData, and on submit it creates
 * an order for the checked goods and passes the order id to PaymentService. Both requests go
 * through HttpUtil with a callback. Errors and refusals only show a toast and leave goods as it
 * was.
 */
package com.torsalix.dingwei.ui.pay

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.torsalix.common.util.ToastUtils
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.data.entity.Goods
import com.torsalix.dingwei.data.entity.GoodsListResp
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter
import stubpay.PaymentService

class PayViewModel : BaseViewModel() {

    /** Starts empty, so submit stays hidden until goods arrive. */
    val goods = MutableLiveData<List<Goods>>(emptyList())

    fun loadGoods() {
        HttpUtil.get(
            "/goods/list",
            JsonResponseConverter(GoodsListResp::class.java),
            object : ResponseCallback<GoodsListResp>() {
                override fun onSuccess(resp: GoodsListResp) {
                    // When the reply is unsuccessful, the previous list is kept, so a first
                    // failure leaves the list empty.
                    if (resp.isSuccessful) goods.value = resp.data else ToastUtils.showShort(resp.msg)
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showShort("加载失败")
                }
            }
        )
    }

    /**
     * Reads the checked flag that PayActivity's adapter sets on these same Goods objects; the
     * first checked item is the one ordered. The view's context is used to find the activity that
     * payment runs on.
     */
    fun submit(v: View) {
        val checked = goods.value?.firstOrNull { it.checked }
        if (checked == null) {
            ToastUtils.showShort("请选择商品")
            return
        }
        HttpUtil.post(
            "/order/create",
            mapOf("goodsId" to checked.id),
            JsonResponseConverter(JSONObject::class.java),
            object : ResponseCallback<JSONObject>() {
                override fun onSuccess(resp: JSONObject) {
                    // A nonzero code means the server refused the order; its msg is shown and no
                    // payment starts.
                    if (resp.getIntValue("code") != 0) {
                        ToastUtils.showShort(resp.getString("msg"))
                        return
                    }
                    val orderId = resp.getJSONObject("data").getString("orderId")
                    // A false result from pay only shows a toast; nothing here records whether the
                    // order was paid.
                    if (!PaymentService.pay(UiUtils.getActivityByContext(v.context), orderId)) {
                        ToastUtils.showShort("支付未完成")
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showShort("下单失败")
                }
            }
        )
    }
}
