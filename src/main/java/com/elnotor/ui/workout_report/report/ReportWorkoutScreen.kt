/*
 * Shows a list of workout problems the user can tick, plus a continue button.
 * ReportWorkoutScreenContent holds no selection state of its own: it draws checkboxes from
 * selectedItems and reports each toggle through onSelectedChanged, so a checkbox only changes once
 * the caller passes back an updated list. Rows are drawn by ProblemItem inside a lazy column with
 * a collapsing toolbar. A continue button sits over the list's bottom edge. The preview shows how
 * a caller can keep the selection.
 */
package com.elnotor.ui.workout_report.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars

import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.workout_report.ReportProblem
import com.elnotor.util.compose.rememberMutableStateOf
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

import elnotor.workout.home.gym.abs.loseweight.R

import java.util.Locale

@Composable
fun ReportWorkoutScreenContent(
    onCloseClicked: () -> Unit,
    onContinueClicked : () -> Unit,
    onSelectedChanged : (ReportProblem, Boolean) -> Unit,
    items : List<ReportProblem>,
    selectedItems : List<ReportProblem>,
    modifier : Modifier = Modifier
) {
    // The status bar height is added to both toolbar heights below, so the toolbar keeps 56 dp
    // collapsed and 100 dp expanded of its own space under the status bar.
    val topInset = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).currentIntToDp() }
    // This value becomes the list's bottom padding, so the last rows clear the navigation bar with
    // 16 dp to spare; a 24 dp bar gives 40 dp.
    val bottomInset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).currentIntToDp() } + 16.dp
    Surface(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).s
    ) {
        Box {
            // The toolbar content gets the toolbar's current size and passes it to ToolBarContent
            // as its progress value.
            CollapsingToolbarLazyColumn(
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = bottomInset),
                toolBarContent = { currentTopSize ->
                    ToolBarContent(
                        title = stringResource(R.string.report_workout_title).uppercase(Locale.ROOT),
                        progress = { currentTopSize },
                        navigationIconRes = R.drawable.ic_close_small,
                        onNavigationClick = onCloseClicked
                    )
                },
                toolbarMinHeight = 56.dp + topInset,
                toolbarMaxHeight = 100.dp + topInset,
                modifier = Modifier.fillMaxSize()
            ) {
                item(key = "subtitle") {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.report_workout_subtitle),
                        style = (LocalExtraTypography.current as ExtraTypographyMb).h6.copy(
                            color = (LocalExtraColors.current as ExtraColorsMb).a
                        ),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Rows are keyed by the enum name, so each entry may appear only once in items;
                // lazy list keys have to be unique.
                itemsIndexed(
                    key = { _, item -> item.name },
                    items = items
                ) { index, item ->
                    val checked = selectedItems.contains(item)
                    // Only the first row gets rounded top corners and only the last gets rounded
                    // bottom corners, so the rows look like one rounded card. With a single item,
                    // index 0 is also lastIndex and the first branch wins, so only its top corners
                    // are rounded.
                    val shape = remember(index) {
                        when {
                            index == 0 -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            index == items.lastIndex -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                            else -> RoundedCornerShape(0)
                        }
                    }

                    // BottomStart puts the divider Spacer on the row's bottom edge instead of
                    // below the row.
                    Box(contentAlignment = Alignment.BottomStart){
                        ProblemItem(
                            modifier = Modifier.clip(shape),
                            checked = checked,
                            text =  stringResource(item.textId),
                            onCheckedChanged = {isChecked -> onSelectedChanged(item, isChecked)}
                        )
                        // Divider drawn over the bottom edge of every row except the last one
                        if (items.lastIndex != index){
                            // The start padding makes the divider begin 16 dp in, level with the
                            // row text, and it runs to the right edge.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .padding(start = 16.dp)
                                    .background((LocalExtraColors.current as ExtraColorsMb).F, RectangleShape)
                            )
                        }
                    }
                }

                // This 84 dp spacer lets the last row scroll up above the continue button that is
                // laid over the list.
                item(key = "footer") { Spacer(Modifier.height(84.dp)) }
            }

            // The button is declared after the list in the same Box, so it is drawn on top of the
            // list. The gradient in the surface colour fades the rows that scroll under it. The
            // button is disabled while nothing is selected.
            SubmitButton(
                text = stringResource(id = R.string.action_continue).uppercase(Locale.ROOT),
                enabled = selectedItems.isNotEmpty(),
                letterSpacing = 0.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).s)
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(16.dp),
                onClick = onContinueClicked,
            )
        }
    }

}
/**
 * Draws one selectable row. A tap anywhere on the row sends the opposite of checked, and the
 * checkbox sends its own new value. Both go through onCheckedChanged, so the row shows the new
 * state only after the caller passes it back.
 */
@Composable
fun ProblemItem(
    text : String,
    checked : Boolean,
    onCheckedChanged : (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the clip shape also bounds the click ripple and the
    // row background.
    Row(modifier =  modifier
        .fillMaxWidth()
        .clickable { onCheckedChanged(!checked) }
        .background((LocalExtraColors.current as ExtraColorsMb).a0, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){
        // Weight 1f gives the text all the width left over, which pushes the checkbox to the row's
        // end.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 16.dp)
                .weight(1f),
            text = text,
            color = (LocalExtraColors.current as ExtraColorsMb).N,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body1,
        )
        CheckBoxSquare(
            modifier = Modifier.padding(horizontal = 16.dp),
            onCheckedChange = onCheckedChanged,
            checked = checked
        )
    }
}

@Preview(showBackground = true, name = "ReportWorkoutScreen")
@Composable
fun FeedbackScreenPreview() {
    // The preview keeps its own state so toggles visibly work. Every enum entry is listed and
    // nothing starts selected.
    val items = rememberMutableStateOf(ReportProblem.entries)
    val selectedItems = rememberMutableStateOf<List<ReportProblem>>(emptyList())

    MbTheme {
        ReportWorkoutScreenContent(
            onCloseClicked = {},
            onContinueClicked = {},
            onSelectedChanged = { problem, checked ->
                selectedItems.value = selectedItems.value.toMutableList().also {
                    if (selectedItems.value.contains(problem)) {
                        it.remove(problem)
                    } else{
                        it.add(problem)
                    }
                }
            },
            items = items.value,
            selectedItems = selectedItems.value
        )
    }
}
