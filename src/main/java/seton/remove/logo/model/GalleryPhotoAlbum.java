package seton.remove.logo.model;

/**
 * One album of the device: its bucket name, how many items it holds and the URI of its
 * thumbnail.
 */
public class GalleryPhotoAlbum {

	private String bucket;
	private String uri;
	private int totalCount;

	public GalleryPhotoAlbum(String bucket, String uri) {
		this.bucket = bucket;
		this.uri = uri;
	}

	public String getbucket() {
		return bucket;
	}

	public String getUri() {
		return uri;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
