package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The names screens call the one confetti burst by; each plays [ConfettiAnimation].

@Composable
fun Confetti(modifier: Modifier) = ConfettiAnimation(modifier)

@Composable
fun MbKonfetti(modifier: Modifier) = ConfettiAnimation(modifier)
