package app.ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.settings.AppState
import app.ui.dialogs.CounterCreateEditDialog
import app.ui.dialogs.DeleteDialog
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import java.text.NumberFormat
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Screen for a single counter. The − and + cards at the bottom step it, and the volume keys can do
 * the same; the top bar resets, edits or deletes it. A long press can switch into the FullScreen
 * layout, which drops both bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullscreenView(
    counterId: Int,
    countersViewModel: CountersViewModel,
    labelsViewModel: LabelsViewModel,
    navController: NavHostController,
) {
    // The whole screen is composed only while isLoading is false.
    var isLoading by remember { mutableStateOf(false) }
    if (!isLoading) {
        // Counter(-1) is a placeholder until the flow emits, so the first composition sees its
        // fields rather than the stored counter's.
        val counter = countersViewModel.getCounter(counterId).collectAsState(Counter(-1))
        // The label is collected only when the counter has a labelId. Otherwise the title below
        // shows only the counter's name.
        val label = if (counter.value.labelId != null)
            labelsViewModel.getLabel(counter.value.labelId!!).collectAsState(null) else null
        // Both are read from the collected counter on every composition, so the screen shows the
        // stored counter as soon as the flow emits, not the placeholder.
        val name = counter.value.name
        val value = counter.value.value

        val currentContext = LocalContext.current
        val hapticFeedback = LocalHapticFeedback.current

        val displayMetrics = currentContext.resources.displayMetrics
        // Panel width in dp: the screen width in dp minus 30, halved. For example, 1080 px at
        // density 2.625 is 411.4 dp, which gives (411.4 - 30) / 2 ≈ 190.7 dp.
        val panelWidth = (displayMetrics.widthPixels / displayMetrics.density - 30) / 2

        var showFullScreen by remember { mutableStateOf(false) }
        // The top bar's edit and delete buttons raise these; each opens its dialog below.
        val showEditDialog = remember { mutableStateOf(false) }
        val showDeleteDialog = remember { mutableStateOf(false) }

        // Focus is needed for onPreviewKeyEvent to receive the volume keys. It is requested by the
        // LaunchedEffect at the end of the bottom bar.
        val requester = remember { FocusRequester() }
        val snackbarHostState = remember { SnackbarHostState() }

        // These settings start as false until the stored values arrive, so volume control and
        // haptic feedback are off on the first frames.
        val appState = AppState(currentContext)
        val enableVolumeButtonControl =
            appState.enableVolumeButtonControl.collectAsState(initial = false)
        val incrementOnVolumeUpButtonChange =
            appState.incrementOnVolumeUpButtonChange.collectAsState(initial = false)
        val volumeButtonsIncrement =
            appState.volumeButtonsIncrement.collectAsState(initial = false)
        val hapticEnabled = appState.hapticFeedback.collectAsState(initial = false)
        // Whether a step up or down is allowed (CounterStateFactory's rule), rebuilt on each change
        // of the counter, so the volume keys see fresh limits with the bars hidden too.
        val canIncrement = remember(counter.value) { CounterStateFactory(counter, 0)() }
        val canDecrement = remember(counter.value) { CounterStateFactory(counter, 1)() }

        if (showEditDialog.value) {
            CounterCreateEditDialog({ showEditDialog.value = false }, countersViewModel, labelsViewModel, true, counter.value)
        }
        if (showDeleteDialog.value) {
            // The dialog deletes the counter shown, then this goes back to the main screen.
            DeleteDialog(
                onDismissRequest = { showDeleteDialog.value = false },
                isLabel = false,
                countersViewModel = countersViewModel,
                counter = counter.value
            ) {
                navController.navigateUp()
            }
        }

        Scaffold(
            modifier = Modifier
                .focusRequester(requester)
                .focusable()
                // Volume keys step the counter within its limits when the settings turn that on.
                .onPreviewKeyEvent(
                    VolumeKeyHandler(
                        hapticEnabled, hapticFeedback, canIncrement, countersViewModel, counter, canDecrement,
                        enableVolumeButtonControl, incrementOnVolumeUpButtonChange, volumeButtonsIncrement
                    )
                ),
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
            topBar = {
                if (showFullScreen) {
                    // In full-screen mode the top bar is left empty.
                    return@Scaffold
                }

                // Title (name and label), back button, and the edit, reset and delete buttons.
                FullscreenTopBar(label, counter, navController, showEditDialog, countersViewModel, showDeleteDialog)
                    .invoke(currentComposer, 0)
            },
            bottomBar = {
                if (showFullScreen) {
                    // In full-screen mode the bottom bar, including its focus request, is not
                    // composed.
                    return@Scaffold
                }

                FullscreenControls(
                    panelWidth, displayMetrics, countersViewModel, counter, hapticEnabled, hapticFeedback,
                    canDecrement, canIncrement
                ).Content()

                // Runs each time the bottom bar enters composition, so focus is requested
                // again after leaving full screen.
                LaunchedEffect(Unit) {
                    requester.requestFocus()
                }
            }
        ) { paddingValues ->
            FullScreen(
                showFullScreen = showFullScreen,
                paddingValues = paddingValues,
                name = name,
                value = value,
                onClick = {
                    // A tap with the bars hidden takes the − panel's place, within the same floor.
                    if (canDecrement.value) {
                        CounterStepAction(countersViewModel, hapticEnabled, hapticFeedback, counter, 0).invoke()
                    }
                },
                onLongPress = {
                    showFullScreen = !showFullScreen
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            )
        }
    }
}

/**
 * The counter's value, large, in the space the bars leave (all of it when they are hidden), with
 * the name above it when the bars are hidden. A long press runs onLongPress; with the bars hidden a
 * tap runs onClick.
 */
@Composable
fun FullScreen(
    showFullScreen: Boolean,
    paddingValues: PaddingValues,
    name: String,
    value: Int,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .pointerInput(showFullScreen, onClick) {
                detectTapGestures(
                    onTap = { if (showFullScreen) onClick() },
                    onLongPress = { onLongPress() }
                )
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showFullScreen) {
            Text(name, style = MaterialTheme.typography.headlineMedium)
        }
        // Locale-formatted. For example, 12345 shows as "12,345" under US
        // English.
        Text(NumberFormat.getInstance().format(value), style = MaterialTheme.typography.displayLarge)
    }
}
