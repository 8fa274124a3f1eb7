package com.elnotor.domain.model.remote_config
