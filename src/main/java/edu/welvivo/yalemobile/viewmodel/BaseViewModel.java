/*
 * Gives the package's view models the app database by casting the held Application to
 * YaleMobileApplication, which throws ClassCastException for any other Application type.
 */
package edu.welvivo.yalemobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import edu.welvivo.yalemobile.YaleMobileApplication;
import edu.welvivo.yalemobile.model.AppDatabase;

public abstract class BaseViewModel extends AndroidViewModel {

	public Application application;

	public BaseViewModel(Application application) {
		super(application);
		this.application = application;
	}

	public AppDatabase getDatabase() {
		return ((YaleMobileApplication) application).getDatabase();
	}

}
