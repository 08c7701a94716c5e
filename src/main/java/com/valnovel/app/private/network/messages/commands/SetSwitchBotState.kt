/*
 * Command message whose two fields default to its type and command name.
 */
package com.valnovel.app.private.network.messages.commands

data class SetSwitchBotState(
    var commandType: String = "command",
    var command: String = "setSwitchBotState"
)
