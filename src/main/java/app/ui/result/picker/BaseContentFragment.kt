package app.ui.result.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.common.BaseFragment2
import app.crypto.decodeBase64
import app.livedata.TaggedValue
import app.databinding.bindings.ContentPageBinding as ContentBinding
import app.fragment.util.AppLogger
import app.fragment.util.FragmentNavigator

abstract class BaseContentFragment : BaseFragment2<ContentBinding>() {

     private val viewModel : FragmentLoaderViewModel by lazy {
          ViewModelProvider(requireActivity()).get(FragmentLoaderViewModel::class.java)
    }

    abstract val resultKey : String

    open fun isHeaderVisible() : Boolean {
        return false
    }

     private fun loadContent() {
         AppLogger.logError(decodeBase64(byteArrayOf(), 251), decodeBase64(byteArrayOf(), 113) + resultKey)
         showLoading()
         val activity = requireActivity()
         viewModel.loadFragment(activity, resultKey,  this::showFragmentResult)
     }

     private fun showFragmentResult(result : TaggedValue<Fragment> )   {
         val fragment = result.value
         if (fragment != null) {
             hideLoading()
             FragmentNavigator.showFragment(childFragmentManager, fragment, binding.container.id)
         } else {
             showLoading()
             binding.contentView.visibility = View.GONE
             binding.messageView.text = result.label ?: ""
         }
    }

     private fun showLoading() {
         binding.loadingView.visibility = View.VISIBLE
     }

     private fun hideLoading() {
         binding.loadingView.visibility = View.GONE
     }

     override fun initData() {
         super.initData()
         loadContent()
     }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?):ContentBinding {
        val binding = ContentBinding.inflate(inflater, parent, false)
        if(isHeaderVisible()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
        return binding
    }


     override fun onDestroyView() {
         super.onDestroyView()
     }

     companion object {
         @JvmField
         val encodedTag = decodeBase64(byteArrayOf(), 155)
     }
 }
