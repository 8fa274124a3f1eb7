package tech.torravel.fitapps_debugmenu.remote_config.ui
