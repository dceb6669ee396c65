package app.plan.ui

/**
 * The plan chooser's pick listener (the role app.notify2.MultiTypeHandler plays for it, kind 24): [target] is the
 * SelectTrainPlanActivity that a plan card's tap (PlanItemClickHandler) answers with the picked plan and closes.
 */
class PlanPickHandler(val target: Any, val kind: Int)
