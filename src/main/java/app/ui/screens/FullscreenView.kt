package app.ui.screens

import androidx.compose.foundation.focusable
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.settings.AppState
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import java.text.NumberFormat
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Screen for a single counter. Left and right panels decrement and increment it, and the volume
 * keys can do the same. A long press can switch into the FullScreen layout, which drops both bars.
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
        // shows an empty string.
        val label = if (counter.value.labelId != null)
            labelsViewModel.getLabel(counter.value.labelId!!).collectAsState(null) else null
        // name and value are seeded once from the counter at first composition and survive
        // recreation. From then on value is this screen's working copy, and each change is written
        // back through updateCounter.
        val name by rememberSaveable { mutableStateOf(counter.value.name) }
        var value by rememberSaveable { mutableStateOf(counter.value.value) }

        val currentContext = LocalContext.current
        val hapticFeedback = LocalHapticFeedback.current

        val displayMetrics = currentContext.resources.displayMetrics
        // Panel width in dp: the screen width in dp minus 30, halved. For example, 1080 px at
        // density 2.625 is 411.4 dp, which gives (411.4 - 30) / 2 ≈ 190.7 dp.
        val panelWidth = (displayMetrics.widthPixels / displayMetrics.density - 30) / 2

        var showMenuPopup by remember { mutableStateOf(false) }
        var showFullScreen by remember { mutableStateOf(false) }

        // Focus is needed for onPreviewKeyEvent to receive the volume keys. It is requested by the
        // LaunchedEffect at the end of the bottom bar.
        val requester = remember { FocusRequester() }
        val snackbarHostState = remember { SnackbarHostState() }

        // These settings start as false until the stored values arrive, so volume control is off
        // on the first frames.
        val appState = AppState(currentContext)
        val enableVolumeButtonControl =
            appState.enableVolumeButtonControl.collectAsState(initial = false)
        val incrementOnVolumeUpButtonChange =
            appState.incrementOnVolumeUpButtonChange.collectAsState(initial = false)
        val volumeButtonsIncrement =
            appState.volumeButtonsIncrement.collectAsState(initial = false)

        Scaffold(
            modifier = Modifier
                .focusRequester(requester)
                .focusable()
                .onPreviewKeyEvent {
                    // Only key release is handled. Key down and every other key reach the final
                    // else and are not consumed.
                    if (it.key == Key.VolumeUp && it.type == KeyEventType.KeyUp) {
                        // Returning false when volume control is disabled leaves the key to the
                        // system.
                        if (!enableVolumeButtonControl.value) return@onPreviewKeyEvent false
                        // When the two settings are equal, volume up increments. When they differ,
                        // the directions swap. With both false, up increments and down decrements.
                        if (incrementOnVolumeUpButtonChange.value == volumeButtonsIncrement.value) {
                            // Incrementing stops at MAX_VALUE.
                            value = min(value + 1, CountersViewModel.MAX_VALUE)
                        } else if (value > 0) {
                            value--
                        } else {
                            // At zero a decrement is refused: error() throws IllegalStateException
                            // carrying the error_minus text.
                            error(currentContext.getString(R.string.error_minus))
                        }
                    } else if (it.key == Key.VolumeDown && it.type == KeyEventType.KeyUp) {
                        if (!enableVolumeButtonControl.value) return@onPreviewKeyEvent false
                        if (incrementOnVolumeUpButtonChange.value == volumeButtonsIncrement.value) {
                            if (value > 0) {
                                value--
                            } else {
                                error(currentContext.getString(R.string.error_minus))
                            }
                        } else {
                            value = min(value + 1, CountersViewModel.MAX_VALUE)
                        }
                    } else {
                        return@onPreviewKeyEvent false
                    }

                    // Haptic feedback fires once on handling the key, and again from the update
                    // callback.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

                    countersViewModel.updateCounter(
                        counterId,
                        value = value
                    ) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    }

                    // Consumes the key so the system does not also act on it.
                    return@onPreviewKeyEvent true
                },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
            topBar = {
                if (showFullScreen) {
                    // In full-screen mode the top bar is left empty.
                    return@Scaffold
                }

                TopAppBar(
                    title = {
                        Text(label?.value?.name ?: "")
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                navController.navigateUp()
                            }
                        ) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "")
                        }
                    },
                    actions = {
                        var showDeleteDialog by remember { mutableStateOf(false) }
                        if (showDeleteDialog) {
                            // The dialog title is the quoted name, or empty when the name is null.
                            DeleteAlertDialog(
                                title = counter.value.name?.let { "\"$it\"" } ?: "",
                                onDismiss = { showDeleteDialog = false }
                            ) {
                                // Navigates up first, then requests deletion of the counter
                                // currently shown.
                                navController.navigateUp()
                                countersViewModel.deleteCounters(
                                    listOf(counter.value)
                                )
                            }
                        }
                        Box {
                            IconButton(
                                onClick = {
                                    showMenuPopup = true
                                }
                            ) {
                                Icon(Icons.Filled.MoreVert, "")
                            }
                            // Callbacks in order: dismiss, delete, enter full screen. Each one
                            // closes the popup first.
                            MenuPopup(
                                showMenuPopup,
                                {
                                    showMenuPopup = false
                                },
                                {
                                    showMenuPopup = false
                                    showDeleteDialog = true
                                },
                                {
                                    showMenuPopup = false
                                    showFullScreen = true
                                }
                            )
                        }
                    }
                )
            },
            bottomBar = {
                if (showFullScreen) {
                    // In full-screen mode the bottom bar, including its focus request, is not
                    // composed.
                    return@Scaffold
                }

                val enableConfirm = appState.enableConfirm.collectAsState(initial = false)
                val swapOnLongPress4decrement =
                    appState.swapOnLongPress4decrement.collectAsState(
                        initial = false
                    )
                val coroutineScope = rememberCoroutineScope()

                BottomAppBar {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        val textStyle = Theme.typography.displayLarge

                        var showEditDialog by remember { mutableStateOf(false) }
                        // Edits to the name and to the value are each persisted separately through
                        // updateCounter.
                        Counter(
                            showEditDialog,
                            name,
                            value,
                            { showEditDialog = false },
                            { Name ->
                                counter.value.name = Name
                                countersViewModel.updateCounter(
                                    id = counter.value.id,
                                    name = counter.value.name
                                ) {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                                showEditDialog = false
                            },
                            { Value ->
                                value = Value
                                countersViewModel.updateCounter(
                                    id = counter.value.id,
                                    value = value
                                ) {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                            },
                            textStyle,
                            labelsViewModel,
                            currentContext,
                            {
                                snackbarHostState.showSnackbar(
                                    message = it,
                                    withDismissAction = true,
                                )
                            },
                            {
                                when {
                                    it.key == Key.Enter && it.type == KeyEventType.KeyUp -> {
                                        // Releasing Enter resets to defaultValue. The !! throws
                                        // NullPointerException if the counter has no default.
                                        value = counter.value.defaultValue!!

                                        countersViewModel.updateCounter(
                                            id = counter.value.id,
                                            value = value
                                        ) {
                                            hapticFeedback.performHapticFeedback(
                                                HapticFeedbackType.LongPress
                                            )
                                        }
                                        true
                                    }
                                    else -> false
                                }
                            },
                            false,
                            { showEditDialog = true }
                        )

                        val modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .fillMaxWidth()

                        val backgroundColor = Theme.colors.primaryContainer
                        // A tap on the left panel decrements and persists the new value.
                        val onClick = {
                            value--
                            countersViewModel.updateCounter(
                                counterId,
                                value = value
                            ) {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            }
                            Unit
                        }
                        val content = @Composable {
                            Icon(Icons.Filled.ArrowBack, "")
                        }
                        // With swap off, a long press toggles full screen. With swap on, it
                        // decrements through the popup when value > 0, and otherwise shows
                        // error_minus in a snackbar. The final haptic fires in every branch.
                        val onLongPress = {
                            if (!swapOnLongPress4decrement.value) {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showFullScreen = !showFullScreen
                            } else if (value > 0) showDecrementPopup(
                                context = currentContext,
                                onDismiss = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                },
                                onConfirm = {
                                    value--
                                    countersViewModel.updateCounter(
                                        counterId,
                                        value = value
                                    ) {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    }
                                },
                                enableConfirm = enableConfirm.value
                            ) else {
                                coroutineScope.launch {
                                    snackbarHostState.showSnackbar(
                                        message = currentContext.getString(R.string.error_minus),
                                        withDismissAction = true,
                                    )
                                }
                            }
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                        val colors = ButtonDefaults.buttonColors(
                            containerColor = Theme.colors.primaryContainer
                        )

                        // onLongPress is passed only when swap is on. Otherwise the button
                        // receives the swap flag instead.
                        if (swapOnLongPress4decrement.value) {
                            HorizontalPanelButton(
                                modifier = modifier,
                                backgroundColor = backgroundColor,
                                panelWidth = panelWidth,
                                onClick = onClick,
                                content = content,
                                onLongPress = onLongPress,
                                colors = colors
                            )
                        } else {
                            HorizontalPanelButton(
                                modifier = modifier,
                                backgroundColor = backgroundColor,
                                panelWidth = panelWidth,
                                onClick = onClick,
                                content = content,
                                swapOnLongPress4decrement = swapOnLongPress4decrement.value,
                                colors = colors
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(5.dp, 0.dp)
                                .wrapContentWidth()
                                .align(Alignment.CenterVertically)
                        ) {
                            // Locale-formatted. For example, 12345 shows as "12,345" under US
                            // English.
                            Text(NumberFormat.getInstance().format(value))
                        }
                        // The weight pushes the increment panel to the end of the row.
                        Spacer(
                            modifier = Modifier.weight(1F)
                        )
                        val modifier1 = Modifier
                            .padding(horizontal = 5.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .fillMaxWidth()

                        val backgroundColor1 = Theme.colors.primaryContainer
                        // At MAX_VALUE the overflow popup is shown instead of incrementing.
                        val onClick1 = {
                            when {
                                value < CountersViewModel.MAX_VALUE -> {
                                    value++
                                    countersViewModel.updateCounter(
                                        counterId,
                                        value = value
                                    ) {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    }
                                }
                                else -> showIncrementOverflowPopup(currentContext) {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                            }
                            Unit
                        }
                        val content1 = @Composable {
                            Icon(Icons.Filled.Add, "")
                        }
                        // Same rule as the decrement panel: with swap off, a long press toggles
                        // full screen. With swap on, it increments up to MAX_VALUE.
                        val onLongPress1 = {
                            if (!swapOnLongPress4decrement.value) {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showFullScreen = !showFullScreen
                            } else when {
                                value < CountersViewModel.MAX_VALUE -> {
                                    value++
                                    countersViewModel.updateCounter(
                                        counterId,
                                        value = value
                                    ) {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    }
                                }
                                else -> showIncrementOverflowPopup(currentContext) {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                            }
                        }
                        val colors1 = ButtonDefaults.buttonColors(
                            containerColor = Theme.colors.primaryContainer
                        )

                        // As with the left panel, onLongPress is passed only when swap is on.
                        if (swapOnLongPress4decrement.value) {
                            HorizontalPanelButton(
                                modifier = modifier1,
                                backgroundColor = backgroundColor1,
                                panelWidth = panelWidth,
                                onClick = onClick1,
                                content = content1,
                                end = true,
                                onLongPress = onLongPress1,
                                colors = colors1
                            )
                        } else {
                            HorizontalPanelButton(
                                modifier = modifier1,
                                backgroundColor = backgroundColor1,
                                panelWidth = panelWidth,
                                onClick = onClick1,
                                content = content1,
                                end = true,
                                swapOnLongPress4decrement = swapOnLongPress4decrement.value,
                                colors = colors1
                            )
                        }
                    }

                    // Runs each time the bottom bar enters composition, so focus is requested
                    // again after leaving full screen.
                    LaunchedEffect(Unit) {
                        requester.requestFocus()
                    }
                }
            }
        ) { paddingValues ->
            FullScreen(
                showFullScreen = showFullScreen,
                counterId = counterId,
                paddingValues = paddingValues,
                name = name,
                value = value,
                displayMetrics = displayMetrics,
                countersViewModel = countersViewModel,
                currentContext = currentContext,
                hapticFeedback = hapticFeedback,
                onClick = {
                    value--
                    countersViewModel.updateCounter(
                        counterId,
                        value = value
                    ) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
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
