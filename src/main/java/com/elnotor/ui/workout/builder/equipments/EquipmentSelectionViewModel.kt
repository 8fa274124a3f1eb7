/*
 * Loads every equipment item once at creation and groups the items by category for contentState.
 * The starting selection comes either from the per-method store or from each item's own selected
 * flag. Every change to the selection goes through setSelection, which updates the selected list,
 * the active preset and the unsaved-changes flag together. Saving writes the flags for all items,
 * schedules the upload, keeps the per-method choice and resets the baseline. The female-flow flag
 * decides which presets equipList offers.
 */
package com.elnotor.ui.workout.builder.equipments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GetAllEquipsInteractor
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository
import com.elnotor.domain.repository.WorkManagerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.data_store.set

/**
 * State of the equipment selection screen: every stored equipment grouped by category, the
 * presets offered, the current selection and whether it differs from the saved one. Nothing is
 * stored until [onClickSaveSelectedEquips]; then [dataUpdatedEvent] fires.
 */
@HiltViewModel
class EquipmentSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAllEquipsInteractor: GetAllEquipsInteractor,
    private val equipmentRepository: EquipmentRepository,
    private val prefsManager: PrefsManager,
    private val workManagerHelper: WorkManagerHelper,
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
) : BaseViewModel() {

    /**
     * Falls back to a default ArgEquipsScreen when nothing is stored under the key.
     */
    private val args: ArgEquipsScreen =
        savedStateHandle.get<ArgEquipsScreen>("arg_equips_screen") ?: ArgEquipsScreen()

    private var allEquips: List<EquipmentModel> = emptyList()
    /**
     * The selection as last loaded or saved; hasUnsavedChanges is true whenever the current
     * selection differs from it as a set.
     */
    private var savedSelection: Set<EquipmentModel> = emptySet()

    private val mutableContentState =
        MutableStateFlow<ContentState<ImmutableList<Pair<Int, ImmutableList<EquipmentModel>>>>>(ContentState.InProgress)
    val contentState = mutableContentState.asStateFlow()

    /** The female flow suggests its equipment; the screen then offers the female presets. */
    val isSuggestedEquipmentMode: StateFlow<Boolean> =
        isFemaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The presets offered above the list. */
    val equipList: StateFlow<ImmutableList<EquipmentPreset>> = isSuggestedEquipmentMode
        .map { isFemale ->
            (if (isFemale) EquipmentPreset.getFemalePresets() else EquipmentPreset.getMalePresets()).toImmutableList()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    private val mutableSelectedEquips = MutableStateFlow<ImmutableList<EquipmentModel>>(persistentListOf())
    val selectedEquips = mutableSelectedEquips.asStateFlow()

    private val mutableSelectedPreset = MutableStateFlow<EquipmentPreset?>(null)
    val selectedPreset = mutableSelectedPreset.asStateFlow()

    private val mutableHasUnsavedChanges = MutableStateFlow(false)
    val hasUnsavedChanges = mutableHasUnsavedChanges.asStateFlow()

    /**
     * One buffered slot lets emit return without waiting for a slow collector; with no collector
     * at all the event is dropped, because nothing is replayed.
     */
    private val mutableDataUpdatedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dataUpdatedEvent: SharedFlow<Unit> = mutableDataUpdatedEvent.asSharedFlow()

    init {
        loadEquips()
    }

    private fun loadEquips() {
        launch(showProgress = true, errorHandler = { e ->
            mutableContentState.value = ContentState.Error(e)
            false
        }) {
            allEquips = getAllEquipsInteractor()
            val method = args.workoutMethod
            // With a workout method, only the first value of that method's selection flow is
            // taken, so later changes to it are not followed.
            val selected = if (method != null) {
                equipmentRepository.getEquipsSelectedPerMethodFlow(method).first()
            } else {
                allEquips.filter { it.isSelected }
            }
            // The baseline is set before setSelection, so the loaded selection does not count as
            // an unsaved change.
            savedSelection = selected.toSet()
            val grouped = allEquips
                .groupBy { it.category }
                .toSortedMap(compareBy { it.order })
                .map { (category, equips) -> category.titleResId to equips.toImmutableList() }
                .toImmutableList()
            mutableContentState.value = ContentState.Success(grouped)
            setSelection(selected)
        }
    }

    fun onClickEquip(equip: EquipmentModel) {
        val current = selectedEquips.value
        // Toggles one item: clicking a selected item removes it, and clicking any other item adds
        // it at the end.
        setSelection(if (current.contains(equip)) current - equip else current + equip)
    }

    /** Selects exactly the equipment of the preset; a second click on it clears the selection. */
    fun onClickPreset(preset: EquipmentPreset) {
        if (selectedPreset.value == preset) {
            // setSelection then drops the preset, because its equipment no longer matches the
            // empty selection, unless the preset covers no equipment at all.
            setSelection(emptyList())
        } else {
            setSelection(allEquips.filter { it.equipmentPresets.contains(preset) }, preset)
        }
    }

    fun unSelectAllEquips() {
        setSelection(emptyList())
    }

    fun selectGroupEquips(equips: ImmutableList<EquipmentModel>) {
        // distinct keeps items that are already selected from appearing twice.
        setSelection((selectedEquips.value + equips).distinct())
    }

    fun unselectGroupEquips(equips: ImmutableList<EquipmentModel>) {
        setSelection(selectedEquips.value - equips.toSet())
    }

    fun onClickSaveSelectedEquips() {
        launch(showProgress = true) {
            val selected = selectedEquips.value
            // Stored locally first; the flag and the job upload the selection to the server.
            equipmentRepository.updateEquips(allEquips.map { it.copy(isSelected = selected.contains(it)) })
            prefsManager.equipsSelectionUploadNeeded.set(true)
            workManagerHelper.scheduleUploadEquipSelections()
            // The per-method copy is kept only when the screen was opened for a workout method.
            args.workoutMethod?.let { equipmentRepository.saveEquipsForMethod(selected, it) }
            savedSelection = selected.toSet()
            mutableHasUnsavedChanges.value = false
            mutableDataUpdatedEvent.emit(Unit)
        }
    }

    /**
     * A manual change keeps the preset only while the selection is still exactly that preset's
     * equipment.
     */
    private fun setSelection(selected: List<EquipmentModel>, preset: EquipmentPreset? = null) {
        mutableSelectedEquips.value = selected.toImmutableList()
        // An explicit preset wins. Otherwise the current preset stays only if its equipment still
        // equals the selection as a set. With preset P covering A and B, also selecting C drops P.
        // Removing C again leaves the preset null, since only a preset that is still set can be
        // kept.
        mutableSelectedPreset.value = preset ?: selectedPreset.value?.takeIf { current ->
            allEquips.filter { it.equipmentPresets.contains(current) }.toSet() == selected.toSet()
        }
        mutableHasUnsavedChanges.value = selected.toSet() != savedSelection
    }
}
