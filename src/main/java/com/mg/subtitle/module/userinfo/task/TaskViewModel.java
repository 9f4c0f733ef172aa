/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.mg.subtitle.module.userinfo.task;

import androidx.lifecycle.ViewModel;

public class TaskViewModel extends ViewModel {
}
