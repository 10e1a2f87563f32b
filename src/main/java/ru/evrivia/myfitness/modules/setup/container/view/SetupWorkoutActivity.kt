/*
 * Runs the workout setup flow. In onCreate it builds the SetupInjector, injects mPresenter and
 * mNavigator, wires the toolbar and the bottom button, and opens the sets screen only when no
 * fragment exists yet. Injection must come first, because navigateIfEmpty reads mNavigator
 * straight away and a lateinit field throws if it is read before being set. From then on the
 * presenter drives the screen through the SetupView calls, and the bottom button hands control to
 * mPresenter.start(). onDestroy detaches the presenter before the activity is torn down.
 */
package ru.evrivia.myfitness.modules.setup.container.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import kotlinx.android.synthetic.main.activity_setup_workout.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.AnalyticsService
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.Provider
import ru.evrivia.myfitness.di.setup.SetupContainerModule
import ru.evrivia.myfitness.di.setup.SetupInjector
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.utils.collections.CollectionUtils
import java.io.Serializable
import java.util.Collections

/**
 * Hosts the setup screens and serves as their SetupView. It exposes one SetupInjector
 * through Provider.
 */
class SetupWorkoutActivity : LayoutActivity(), Provider<SetupInjector>, SetupView {

    lateinit var mPresenter: SetupPresenter
    lateinit var mNavigator: SetupNavigator

    @LayoutRes
    override fun getLayoutResId(): Int
        = R.layout.activity_setup_workout

    override fun getScreenName(): String
        = TAG

    /**
     * Looked up on first access, which happens in setupViews.
     */
    val mToolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * Built on first access and then reused, so get() returns the same injector to every caller.
     * SetupContainerModule receives this activity.
     */
    val component: SetupInjector by lazy {
        AppComponentHolder.getInstance().component.setupInjector(SetupContainerModule(this))
    }

    override fun get(): SetupInjector = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.injectSetupWorkoutActivity(this)

        setupViews()

        navigateIfEmpty()
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showErrorDialog(localizedMessage: String) {
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_warn_title)
                .setMessage(localizedMessage)
                .setPositiveButton(R.string.close, NoOpClickListener)
                .show()
    }

    override fun showMessage(message: String) {
        Snackbar.make(container, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showTitle(@StringRes resId: Int) {
        setTitle(getString(resId))
    }

    override fun reportSelection(sets: Collection<SetupItem>, equipment: Collection<EquipmentEntity>) {
        // Sends one analytics event for each equipment item with its code, then one for each set;
        // empty collections send nothing.
        equipment.forEach { AnalyticsService.sendEvent(baseContext, "Selected equipment", Collections.singletonMap("Value", it.code as Serializable)) }
        sets.map {
            // Muscle items report their code; every SetItem reports the same ":custom" value.
            when (it) {
                is SetupItem.MuscleItem -> it.code
                is SetupItem.SetItem -> ":custom"
            }
        }.forEach { AnalyticsService.sendEvent(baseContext, "Selected set", Collections.singletonMap("Value", it as Serializable)) }
    }

    private fun setupViews() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        mToolbar.setNavigationOnClickListener { onBackPressed() }

        bottomButton
                .setText(R.string.next)
        bottomButton
                .setOnClickListener { mPresenter.start() }
    }

    private fun navigateIfEmpty() {
        // After a configuration change the fragment manager restores existing fragments, so the
        // sets screen is added only on a fresh start and is never stacked twice.
        val fragments = supportFragmentManager.fragments
        if (CollectionUtils.isEmpty(fragments))
            mNavigator.showSetsScreen()
    }

    /**
     * The positive button dismisses the dialog on its own, so this listener needs no body.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    companion object {
        private val TAG = "SetupWorkoutActivity"

        /**
         * Launches the flow with a bare intent that carries no extras.
         */
        fun start(context: Context) =
                context.startActivity(Intent(context, SetupWorkoutActivity::class.java))
    }
}
