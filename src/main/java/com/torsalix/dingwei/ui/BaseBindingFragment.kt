/*
 * Sets up across two lifecycle steps. onCreate gets the ViewModel and registers it on the
 * fragment's lifecycle, while onCreateView inflates the binding. viewModel therefore exists before
 * binding does.
 */
package com.torsalix.dingwei.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The owner is viewLifecycleOwner, not the fragment. LiveData bindings therefore stop when
        // the view is destroyed, even while the fragment itself stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
