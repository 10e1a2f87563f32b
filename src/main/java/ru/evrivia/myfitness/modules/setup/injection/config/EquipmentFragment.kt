/*
 * Shows the equipment grid and hands its lifecycle to an injected presenter, which reports back
 * through the EquipmentView methods. Dependencies come from the host activity's component in
 * onActivityCreated. After that the grid gets the injected adapter and the presenter is bound.
 * Each resume rebinds the view and reloads the equipment, and each pause detaches it, so the
 * presenter reaches the fragment only between those two calls.
 */
package ru.evrivia.myfitness.modules.setup.injection.config

import android.os.Bundle
import android.widget.GridView
import android.widget.Toast
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity
import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter
import ru.evrivia.myfitness.ui.fragment.BaseFragment

class EquipmentFragment : BaseFragment(), EquipmentView {

    @Inject
    lateinit var mPresenter: EquipmentPresenter

    @Inject
    lateinit var mEquipmentAdapter: EquipmentAdapter

    override fun getLayoutId(): Int
        = R.layout.fragment_setup_equipment

    override fun getTitle(): String = "EquipmentActivity"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setupEquipmentGrid, because the lateinit adapter is unset until
        // injection and reading it earlier throws.
        injectDependencies()
        setupEquipmentGrid()
        mPresenter.bindView(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.bindView(this)
        mPresenter.loadEquipment()
    }

    override fun onPause() {
        mPresenter.detach()
        super.onPause()
    }

    override fun showError(localizedMessage: String) {
        Toast.makeText(context, localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showTutorial() {
        EquipmentTutorial.show(this)
    }

// Private

    private fun injectDependencies() {
        (activity as SetupWorkoutActivity).component.injectEquipmentFragment(this)
    }

    private fun setupEquipmentGrid() {
        view?.findViewById<GridView>(R.id.equipmentGrid)?.adapter = mEquipmentAdapter
    }

}
