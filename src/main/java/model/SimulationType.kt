package model

/** How deep the card choice searches: a quick choice, a full simulation or a test run. */
enum class SimulationType {
    SRT_QUICK_SIM,
    SRT_FULL_SIM,
    SRT_TEST_SIM
}
