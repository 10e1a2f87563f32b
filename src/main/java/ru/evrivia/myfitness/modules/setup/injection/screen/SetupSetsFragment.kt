/*
 * Shows the user's exercise sets during workout setup and forwards user actions to SetsPresenter,
 * which answers through the SetupSetsView callback. The host activity's component injects the
 * presenter and adapter, after which the presenter is bound and the list is wired, and the adapter
 * then reports clicks back through SetItemListener. Sets are reloaded on each resume, and the
 * presenter is detached when the fragment is destroyed.
 */
package ru.evrivia.myfitness.modules.setup.injection.screen

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import com.tonicartos.superslim.LayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_setup_sets.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.sets.listener.SetItemListener
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter
import ru.evrivia.myfitness.ui.fragment.LoggingLayoutFragment
import ru.evrivia.myfitness.utils.DialogUtils

/**
 * Hosts the set list; set long presses open a dialog that acts through SetsPresenter.
 */
internal class SetupSetsFragment : LoggingLayoutFragment(), SetItemListener, SetupSetsView {

    @Inject
    lateinit var mPresenter: SetsPresenter

    @Inject
    lateinit var mAdapter: ExerciseSetsAdapter

    override fun getLayoutId(): Int
        = R.layout.fragment_setup_sets

    override fun getTitle(): String
        = "SetupSetsFragment"

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Injection must come first, because bindView and setupList read lateinit fields that
        // would otherwise throw.
        injectDependencies()
        mPresenter.bindView(this)
        setupList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the list is reloaded whenever the fragment comes back to the
        // foreground, for example after EditSetActivity closes.
        mPresenter.showSets()
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        // container is a view from fragment_setup_sets, reached through the synthetic import.
        Snackbar.make(container, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun onLockedSetClicked() {
        showPremiumMessage()
    }

    fun showPremiumMessage() {
        // Nothing is shown when context is null.
        context?.let { context ->
            DialogUtils.showPremiumAlert(context, R.string.alert_message_premium_set)
        }
    }

    override fun onSetLongClicked(setId: Long) {
        // Offers three choices: open the set for editing, delete it through the presenter, or
        // cancel. With no context, nothing is shown.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(R.string.what_to_do)
                .setPositiveButton(R.string.open, OpenSetListener(context, setId))
                .setNegativeButton(R.string.delete, DialogInterface.OnClickListener { _, _ ->
                    mPresenter.deleteSet(setId)
                })
                .setNeutralButton(R.string.cancel, NoOpListener)
                .show()
        }
    }

    /**
     * Throws ClassCastException unless the host activity is a SetupWorkoutActivity.
     */
    private fun injectDependencies() {
        (activity as SetupWorkoutActivity).component.injectSetupSetsFragment(this)
    }

    private fun setupList() {
        with(mAdapter) {
            // Routes locked-set clicks and long presses from the adapter back to this fragment.
            setSetItemListener(this@SetupSetsFragment)
        }

        exerciseSets
            .run {
                // SuperSLim LayoutManager, built from the fragment's context, which must be
                // non-null here.
                layoutManager = LayoutManager(this@SetupSetsFragment.context)
                adapter = mAdapter
            }

        create_set
            .run {
                setOnClickListener { mPresenter.createSet() }
            }
    }

    private class OpenSetListener(
        private val context: Context,
        private val setId: Long
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            EditSetActivity.start(context, setId)
        }
    }

    private object NoOpListener : DialogInterface.OnClickListener {
        /**
         * Left empty because the dialog closes itself when a button is pressed, so cancel needs no
         * action.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }
}
