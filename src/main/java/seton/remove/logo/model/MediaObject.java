package seton.remove.logo.model;

/**
 * One media item of the grid, loaded from its URI.
 */
public class MediaObject {

	private String videouri;

	public MediaObject(String videouri) {
		this.videouri = videouri;
	}

	public String getvideouri() {
		return videouri;
	}

}
