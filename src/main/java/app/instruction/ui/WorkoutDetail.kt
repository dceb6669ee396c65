package app.instruction.ui
