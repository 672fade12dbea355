package com.dorromex.libs.utils.ext.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Calls [action] with [p1] of the state, each time it changes, while [owner] is started. */
fun <S, A> StateFlow<S>.observeState(owner: LifecycleOwner, p1: KProperty1<S, A>, action: (A) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            map { p1.get(it) }.distinctUntilChanged().collect { action(it) }
        }
    }
}

/** Calls [action] with [p1] and [p2] of the state, each time either changes, while [owner] is started. */
fun <S, A, B> StateFlow<S>.observeState(owner: LifecycleOwner, p1: KProperty1<S, A>, p2: KProperty1<S, B>, action: (A, B) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            map { p1.get(it) to p2.get(it) }.distinctUntilChanged().collect { (a, b) -> action(a, b) }
        }
    }
}

/** The read-only view of a MutableLiveData. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
