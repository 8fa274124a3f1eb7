package com.elnotor.domain.model.media
