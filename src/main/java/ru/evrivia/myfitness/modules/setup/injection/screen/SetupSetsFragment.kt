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
import ru.evrivia.myfitness.modules.setup.presenter2.SetsPresenter
import ru.evrivia.myfitness.ui.fragment.BaseFragment2
import ru.evrivia.myfitness.utils.DialogUtils

/**
 * Hosts the set list; set taps open a dialog that acts through SetsPresenter.
 */
internal class SetupSetsFragment : BaseFragment2(), SetItemListener, SetupSetsView {

    @Inject
    lateinit var mPresenter: SetsPresenter

    @Inject
    lateinit var mAdapter: ExerciseSetsAdapter

    override val layoutId: Int
        get() = R.layout.fragment_setup_sets

    override val title: String
        get() = "SetupSetsFragment"

    /**
     * Order matters: the lateinit fields must be injected before attach, and setupList reads
     * mAdapter.
     */
    override fun d(bundle: Bundle?) {
        super.d(bundle)
        injectDependencies()
        mPresenter.attach(this)
        setupList()
    }

    override fun A() {
        super.A()
        mPresenter.showSets()
    }

    /**
     * Detaches the presenter before the superclass call runs.
     */
    override fun c() {
        mPresenter.detach()
        super.c()
    }

    override fun showMessage(message: String) {
        Snackbar.make(container, message, Snackbar.LENGTH_SHORT)
            .a()
    }

    override fun onSelectionCleared() {
        showPremiumMessage()
    }

    fun showPremiumMessage() {
        // Nothing is shown when o() returns null.
        o()?.let { context ->
            DialogUtils.showPremiumAlert(context, R.string.alert_message_premium_set)
        }
    }

    override fun onSetSelected(setId: Long) {
        o()?.let { context ->
            AlertDialog.Builder(context)
                .b(R.string.what_to_do)
                .a(R.string.open, OpenSetListener(context, setId))
                .b(R.string.delete, DialogInterface.OnClickListener { _, _ ->
                    mPresenter.loadSet(setId)
                })
                .c(R.string.cancel, NoOpListener)
                .c()
        }
    }

    /**
     * Assumes the host is SetupWorkoutActivity; any other host fails the cast with
     * ClassCastException.
     */
    private fun injectDependencies() {
        (q() as SetupWorkoutActivity).component5.inject(this)
    }

    private fun setupList() {
        with(mAdapter) {
            onItemClick(this@SetupSetsFragment)
        }

        exerciseSets
            .run {
                // SuperSLim LayoutManager, built from the same o() value, which must be non-null
                // here.
                layoutManager = LayoutManager(this@SetupSetsFragment.o())
                adapter = mAdapter
            }

        create_set
            .run {
                setOnClickListener { mPresenter.loadCurrentSet() }
            }
    }

    /**
     * Keeps the dialog's context so the editor can start after the dialog is clicked.
     */
    private class OpenSetListener(
        private val context: Context,
        private val setId: Long
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            EditSetActivity.start(context, setId)
        }
    }

    /**
     * One shared stateless instance; a click on it has no effect of its own.
     */
    private object NoOpListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }
}
