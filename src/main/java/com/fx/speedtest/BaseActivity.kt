/*
 * Base for the app's screens. onCreate asks the subclass for its binding, shows the binding's
 * root, then calls setupScreen, setupData, setupObservers and initListeners, always in that order.
 * A screen can hand over its own view model through initViewModel. Otherwise, on first access the
 * view model comes from ViewModelProvider with the injected factory and is then cached. Rx
 * subscriptions collect in one CompositeDisposable that is cleared in onDestroy. A pending
 * location-permission callback is held until the matching result comes back.
 */
package com.fx.speedtest

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fx.speedtest.utils.PermissionCallback
import com.fx.speedtest.utils.ViewModelFactory
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding> : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until onCreate has inflated it, and it is set before any of the setup hooks run.
     */
    var binding: B? = null
        private set

    private var boundViewModel: VM? = null

    /** The view model a screen handed to initViewModel, else one from the shared factory. */
    val viewModel: VM?
        get() = boundViewModel ?: getViewModelClass()?.let {
            // The provider is consulted only while nothing is cached; the also step stores its
            // result. If getViewModelClass returns null, every read yields null.
            ViewModelProvider(this, viewModelFactory).get(it)
        }?.also { boundViewModel = it }

    /**
     * Read from the runtime class, so a MainActivity instance gets "MainActivity".
     */
    val tag: String = javaClass.simpleName

    private val disposables = CompositeDisposable()
    private var permissionCallback: PermissionCallback? = null

    abstract fun inflateBinding(inflater: LayoutInflater): B

    abstract fun getViewModelClass(): Class<VM>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater).also { setContentView(it.root) }
        // setupScreen runs before setupObservers, so a view model passed to initViewModel in
        // setupScreen is the one the observers see.
        setupScreen()
        setupData()
        setupObservers()
        initListeners()
    }

    /**
     * Replaces any view model that is already cached, and every later read of viewModel returns
     * this one.
     */
    fun initViewModel(viewModel: VM) {
        boundViewModel = viewModel
    }

    open fun setupScreen() {}

    open fun setupData() {}

    open fun setupObservers() {}

    open fun initListeners() {}

    open fun onDataEmpty() {}

    open fun onExitScreen() {
        finish()
    }

    fun navigateBack() {
        onExitScreen()
    }

    /**
     * The block runs right away. Its Disposable lives until onDestroy clears the composite.
     */
    fun addDisposable(block: () -> Disposable) {
        disposables.add(block())
    }

    /** Asks for fine location; the callback hears the answer. */
    fun requestPermission(callback: PermissionCallback) {
        if (ContextCompat.checkSelfPermission(this, LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted()
        } else {
            permissionCallback = callback
            // Android 12+ ignores a fine-location request made without coarse location.
            ActivityCompat.requestPermissions(this, arrayOf(LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 100 that have a pending callback go on. The callback is
        // then dropped so it fires once.
        val callback = permissionCallback.takeIf { requestCode == PERMISSION_REQUEST } ?: return
        permissionCallback = null
        // Finds fine location's position in the permissions array that came back. If the
        // permission is absent or the result arrays are empty, getOrNull gives null and the
        // callback hears onDenied.
        if (grantResults.getOrNull(permissions.indexOf(LOCATION)) == PackageManager.PERMISSION_GRANTED) callback.onGranted() else callback.onDenied()
    }

    override fun onDestroy() {
        // Clearing here disposes every subscription added through addDisposable before the
        // activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        /**
         * Request code for the location prompt. MainActivity's notification request uses 0, so
         * that result never reaches the stored callback.
         */
        const val PERMISSION_REQUEST = 100
    }
}
