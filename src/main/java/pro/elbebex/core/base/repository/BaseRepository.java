/*
 * Shared repository contract that gives CRUD, paging and Specification queries; NoRepositoryBean
 * keeps Spring from creating a bean for this generic interface itself.
 */
package pro.elbebex.core.base.repository;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseRepository<T> extends JpaRepository<T, Serializable>, JpaSpecificationExecutor<T> {

}
