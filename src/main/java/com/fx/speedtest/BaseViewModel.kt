/*
 * Base view model. Dagger fills the repository, dispatcher and application fields only after
 * construction, so reading them from a constructor or init block throws
 * UninitializedPropertyAccessException. Subscriptions added through addDisposable are disposed in
 * onCleared.
 */
package com.fx.speedtest

import android.app.Application
import androidx.lifecycle.ViewModel
import com.fx.speedtest.data.source.Repository
import dispatcher.DispatcherProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    lateinit var application: Application

    private val disposables = CompositeDisposable()

    fun repository(): Repository = repository

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
