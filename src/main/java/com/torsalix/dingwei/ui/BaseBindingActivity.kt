/*
 * Inflates getLayoutId() as the content view through data binding, with this activity as lifecycle
 * owner. It then gets the getViewModelClass() ViewModel and registers it as a lifecycle observer.
 * binding and viewModel are lateinit, so subclasses may touch them only after super.onCreate.
 */
package com.torsalix.dingwei.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        lifecycle.addObserver(viewModel)
    }
}
