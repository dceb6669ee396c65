/*
 * Lets descriptor code use settinggroup.SettingGroup under the name GroupDescriptor.
 */
package descriptor

typealias GroupDescriptor = settinggroup.SettingGroup
