/*
 * Shows a list of text values as a horizontally scrolling bottom sheet and passes the chosen
 * entry's Int to a caller-supplied callback. The caller creates the panel with newInstance, passes
 * the values through setData, and registers a listener. setData stores the values in the fragment
 * arguments, and onViewCreated builds the list and fills the adapter from those arguments.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.profileedit.SubstanceProfileEditBirthAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubstanceProfileEditBirthPanel : BottomSheetDialogFragment() {

    private val recyclerData: RecyclerView by view(R.id.recycler_birth_data)

    private var menuController: MenuController? = null
    private lateinit var onPanelItemClickListener: ((Int) -> Unit)

    private lateinit var recyclerAdapter: SubstanceProfileEditBirthAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController, or this cast throws when the panel
        // attaches.
        this.menuController = context as MenuController?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_edit_birth_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // setData must run before the panel is shown, because arguments!! throws when no arguments
        // were set. A bundle without the list just yields an empty list.
        recyclerAdapter.setItems(arguments!!.getCharSequenceArrayList(EXTRA_LIST_DATA)?.toList() ?: emptyList())
    }

    private fun initRecyclerView() = recyclerData.apply {
        // The layout uses a single fixed orientation, and spacing comes from
        // HorizontalSpaceItemDecoration added below.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // onPanelItemClickListener is lateinit; a tap is only reported once
        // setOnPanelItemClickListener has been called. The sheet dismisses itself after every pick.
        recyclerAdapter = SubstanceProfileEditBirthAdapter {
            if (this@SubstanceProfileEditBirthPanel::onPanelItemClickListener.isInitialized) onPanelItemClickListener(it)
            dismiss()
        }
        addItemDecoration(HorizontalSpaceItemDecoration(context))
        adapter = recyclerAdapter
    }

    companion object {
        val TAG = SubstanceProfileEditBirthPanel::class.java.simpleName

        private const val EXTRA_LIST_DATA = "EXTRA_LIST_DATA"

        fun newInstance(): SubstanceProfileEditBirthPanel {
            return SubstanceProfileEditBirthPanel()
        }
    }

    fun setOnPanelItemClickListener(onPanelItemClickListener: (Int) -> Unit) {
        this.onPanelItemClickListener = onPanelItemClickListener
    }

    fun setData(values: List<CharSequence>) {
        Bundle().apply {
            // The list is cast to ArrayList, not copied, because the bundle stores only
            // ArrayLists. A List of any other runtime class fails the cast. The new bundle
            // replaces any arguments set earlier.
            putCharSequenceArrayList(EXTRA_LIST_DATA, values as ArrayList<CharSequence>)
        }.also { arguments = it }
    }

}
