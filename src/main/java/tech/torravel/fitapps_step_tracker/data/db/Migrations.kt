package tech.torravel.fitapps_step_tracker.data.db
