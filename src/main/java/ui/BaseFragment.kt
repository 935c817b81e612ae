package ui

/** The game screens' base fragment. */
typealias BaseFragment = app.navigation2.BaseGameFragment

/** The play info buttons: 0 runs or stops the simulations, 1 opens their list, 2 switches the trick list. */
typealias PlayInfoClickAction = app.navigation2.SimulationToggleTask
