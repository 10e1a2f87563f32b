/*
 * A base fragment that inflates the layout id a subclass provides and logs each main lifecycle
 * callback at debug level under the fragment's Named title. Log lines come before the super calls,
 * so they record entry into each stage.
 */
package ru.evrivia.myfitness.ui.fragment

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.evrivia.myfitness.data.model.Named
import ru.evrivia.myfitness.utils.Logger

abstract class LoggingLayoutFragment : Fragment(), Named {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logDebug(title, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logDebug(title, "onCreateView")
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself. Attaching it here as well would make it a child twice.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onResume() {
        Logger.logDebug(title, "onResume")
        super.onResume()
    }

    override fun onStop() {
        Logger.logDebug(title, "onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Logger.logDebug(title, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Logger.logDebug(title, "onDestroy")
        super.onDestroy()
    }

}
