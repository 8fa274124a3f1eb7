package com.elnotor.util.extention
