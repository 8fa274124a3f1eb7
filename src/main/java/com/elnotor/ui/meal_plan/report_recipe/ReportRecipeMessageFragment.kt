/*
 * Shows the last step of reporting a recipe, where the user adds free text to the reasons already
 * picked and then sends the report. The fragment collects the view model's state and switches on
 * its state value: a loader while sending, a network dialog on failure, and on success a toast, an
 * analytics event and an exit to the meal plan detail screen. Any other state shows the form.
 * Content lists the picked reasons and takes the message through MessageInput, and its callbacks
 * feed text and send clicks back to the same view model.
 */
package com.elnotor.ui.meal_plan.report_recipe

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.NetworkDialog
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.compose.Loading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class ReportRecipeMessageFragment : Hilt_ReportRecipeMessageFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to report_recipe_nav_graph, so this instance and its selected reasons and message are
     * shared with the other destinations of that graph.
     */
    private val viewModel: ReportRecipeViewModel by hiltNavGraphViewModels(R.id.report_recipe_nav_graph)

    @Composable
    override fun ScreenContent() = MbTheme {
        val state by viewModel.state.collectAsState()

        // Back leaves the whole report flow by going to the meal plan detail screen, not to the
        // previous step.
        BackHandler {
            popBackStack()
        }

        Scaffold(
            topBar = reportRecipeMessageTopBar
        ) { _ ->
            when (state.state) {
                ReportRecipeState.State.SENDING -> {
                    Loading(Modifier.fillMaxSize())
                }
                ReportRecipeState.State.SENT_ERROR -> {
                    // The dialog's boolean chooses the path: true sends the same report again
                    // through submitReport, and false leaves the flow.
                    NetworkDialog {
                        if (it) {
                            viewModel.submitReport()
                        } else {
                            popBackStack()
                        }
                    }
                }
                ReportRecipeState.State.SENT_SUCCESS -> {
                    ToastUtils.showToast(requireContext(), R.string.report_recipe_thanks)
                    // Message and reason ids are read from state.value at this moment, and the id
                    // set is turned into a list for the event map.
                    analyticsTracker.sendEvent("recipe_report__complete", mapOf("source" to "Feedback screen", "recipe_id" to viewModel.recipeId, "feedback_text" to viewModel.state.value.message, "reason" to viewModel.state.value.selectedReasonIds.toList()))
                    popBackStack()
                }
                ReportRecipeState.State.LOADED -> {
                    // Pops only one entry, unlike popBackStack in this class, which goes back to
                    // the meal plan detail screen.
                    findNavController().popBackStack()
                }
                else -> Content(
                    state = state,
                    onMessageChange = {
                        viewModel.setFeedbackText(it)
                    },
                    modifier = Modifier,
                    onSendClick = {
                        viewModel.submitReport()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, so returning to this screen sends the load event
        // again.
        analyticsTracker.pushEvent("recipe_feedback__screen___load", null)
    }

    // Returns to the meal plan detail screen.
    private fun popBackStack() {
        // inclusive = false keeps meal_plan_detail on top, and saveState = false drops the saved
        // state of the popped report screens.
        findNavController().popBackStack(R.id.meal_plan_detail, inclusive = false, saveState = false)
    }

    companion object
}

/**
 * Stateless form: it only reads state and reports edits and clicks through its callbacks.
 * LocalExtraColors must hold an ExtraColorsMb here, or each cast throws ClassCastException.
 */
@Composable
fun Content(
    state: ReportRecipeState,
    onMessageChange: (String) -> Unit,
    modifier: Modifier,
    onSendClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = (LocalExtraColors.current as ExtraColorsMb).screenBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) {
            // Keeps the order of state.reasons, not the order of selection: with reasons a, b, c
            // and selected ids {c, a}, it shows a then c.
            val reasons = state.reasons.filter { reason -> state.selectedReasonIds.contains(reason.id) }
            // Adding the index to the id keeps keys unique even if two reasons share an id.
            itemsIndexed(
                items = reasons,
                key = { index, item -> "${item.id}_$index" }
            ) { _, item ->
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    text = item.text,
                    fontSize = 14.sp,
                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
                )
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.report_recipe_add_details),
            fontSize = 16.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )
        // The caller's modifier is applied only to the input, and a null message is shown as an
        // empty field.
        MessageInput(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 112.dp),
            value = state.message ?: "",
            onValueChange = onMessageChange
        )
        // The weighted spacer takes the leftover height, which pushes the send button to the
        // bottom.
        Box(
            modifier = Modifier.weight(1f)
        )
        // Enabled once the message is non-null and non-empty, so whitespace alone still allows
        // sending. The padding keeps the button above the navigation bar and the keyboard.
        SubmitButton(
            text = stringResource(R.string.action_send).uppercase(),
            onClick = onSendClick,
            enabled = !state.message.isNullOrEmpty(),
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding()
                .padding(16.dp)
        )
    }
}

/**
 * Thin wrapper that applies the theme's input colours and passes each edit straight to
 * onValueChange.
 */
@Composable
fun MessageInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    TextField(
        modifier = modifier,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).inputBackground,
            focusedIndicatorColor = (LocalExtraColors.current as ExtraColorsMb).inputIndicator,
            unfocusedIndicatorColor = (LocalExtraColors.current as ExtraColorsMb).inputIndicator,
            cursorColor = (LocalExtraColors.current as ExtraColorsMb).inputCursor,
            textColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Go
        ),
        value = value,
        shape = shape,
        onValueChange = { onValueChange(it) }
    )
}
