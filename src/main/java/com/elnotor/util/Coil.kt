package com.elnotor.util
